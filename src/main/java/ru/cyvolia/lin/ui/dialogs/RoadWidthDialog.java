/*
 * Numeric keypad dialog for entering a width between 1 and 30 with up to two decimals, reported to
 * a SizeDialogListener. createDialog binds the views, then wires ok, delete and point in
 * initListeners and the ten digit keys in initNumberButtons, all of them editing the text of size.
 * The result field links the ok button to the dismiss listener made in the constructor. ok clears
 * it before reporting, so the dismissal that follows sends nothing more, while a dismissal with
 * result still set reports the starting size.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.bottom_menu.DrawableHelper;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class RoadWidthDialog extends ModellesDialog {

	private static final String TAG = "RoadWidthDialog";
	private static final int MIN = 1;
	private static final int MAX = 30;
	@BindView(R.id.input_text)
    TextView size;
	@BindView(R.id.point)
    TextView point;
	@BindView(R.id.ok)
    TextView ok;
	@BindView(R.id.d_button)
    TextView delete;
	private SizeDialogListener listener;
	
	private Float result = null;


    public RoadWidthDialog(LayerButton button, SizeDialogListener listener, float size) {
        super(button.getId());

        this.result = size;
        this.dismissListener = () -> {
	        if (result == null) {
		        return;
	        }

	        listener.onOk(result);
        };
		this.listener = listener;
    }

    @Override
    protected Dialog createDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_calculations, null);
        ButterKnife.bind(this, contentView);
        size.setCompoundDrawables
		(null, null, DrawableHelper.resizeDrawable(context, R.drawable.ic_m, BottomMenu.RESOLUTION_ICON), 
				null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();

        DialogHelper.setDialogBehaviour(alertDialog);
		initListeners(alertDialog);
		initNumberButtons(contentView);
        return alertDialog;
    }

	private void initNumberButtons(View contentView) {
		int[] buttonIds = new int[]{
				R.id.nine, 
				R.id.eight, 
				R.id.seven, 
				R.id.six, 
				R.id.five, 
				R.id.four, 
				R.id.three, 
				R.id.two, 
				R.id.one, 
				R.id.zero
		};
		
		// counter walks from 9 down to 0 in step with buttonIds, so index 0 (nine) gets digit 9
		// and index 9 (zero) gets digit 0. digit copies it because the lambda needs an effectively
		// final value.
		int counter = 9;
		for (int i = 0; i < 10; i++) {
			int digit = counter;
			contentView.findViewById
			(buttonIds[i]).setOnClickListener(v -> {
			String string = size.getText().toString();
			try {
			// An empty field accepts only digits 1 to 9. Otherwise the digit is appended only when
			// the new number stays within MIN and MAX, so 3 followed by 5 is refused because 35
			// exceeds 30.
			if (string.length() != 0) { 
				int point = 0;
				float res = Float.valueOf(string + (digit));
				if ((MIN <= res)
						&& res <= MAX)
				{
					// at most two digits after the decimal point
					if( (point = string.indexOf(".")) != -1){
						// codePointCount counts from the point up to but not including the last
						// character. For 2.5 it is 1, so 5 is accepted and gives 2.55; for 2.55 it
						// is 2, so further digits are refused.
						if ( string.codePointCount(point, string.length() - 1) < 2){
							size.setText(string + (digit));
						}
					}else
					size.setText(string + (digit));
				}
			}else if (digit != 0) {
				size.setText(Integer.toString(digit));
			}
			} catch (Exception e) {
				return;
			}

			});
			counter--;
		}
	}

	private void initListeners(AlertDialog alertDialog) {
		
		ok.setOnClickListener((View v) -> {
			String text = size.getText().toString();
			if (!text.isEmpty()) {
				try {
					float result = Float.valueOf(text);
					// Clearing result before reporting stops the dismiss listener from sending a
					// second value when cancel runs below.
					this.result = null;
					listener.onOk(result);
				} catch (Exception e) {
					Log.e(TAG, "Unknown error while converting value: " + text, e);
				}
			} 
			// cancel dismisses the dialog, so the dismiss listener runs next. If the text was
			// empty or failed to parse, result still holds the starting size, and that value is
			// reported.
			alertDialog.cancel();
		});
		
		delete.setOnClickListener((View v) ->{
			String text = size.getText().toString();
			if (text != null && text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
			size.setText(text);
		});
		
		point.setOnClickListener((View v) -> {
			String string = size.getText().toString();
			if (string.length() == 0) {
				return;
			}
			if (string.contains(".")) {
				return;
			}
			// Refuses a point after exactly 30, since any fraction would exceed MAX.
			if(string.equals(Integer.toString(MAX))){
				return;
			}
			size.setText(string + ".");
		});
	}

	@Override
    protected void initStyle() {
        Dialog dialog = getDialog();
        Context context = dialog.getContext();
        Window window = dialog.getWindow();

		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(window.getAttributes());
		params.width = (int) context.getResources().getDimension(R.dimen.dialog_size);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.y = (int) context.getResources().getDimension(R.dimen.dialog_padding);
		dialog.getWindow().setAttributes(params);
    }

}
