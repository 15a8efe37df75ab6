/*
 * Four-button dialog that reports which of FOREGROUND, FORWARD, BACKGROUND or BACK was chosen.
 * Each click passes the matching RoadLayerType to a SelectLayerDialogListener and then hides the
 * dialog, which fires the dismiss listener through ModellesDialog. createDialog binds the buttons
 * and sets their left-hand icons. initStyle, run after show, sizes the window and places it at the
 * bottom of the screen.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.bottom_menu.DrawableHelper;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.RoadLayerType;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class LayerDialog extends ModellesDialog {

	@BindView(R.id.foreground)
    Button foreground;
	@BindView(R.id.move_forward)
    Button moveForward;
	@BindView(R.id.background)
    Button background;
	@BindView(R.id.move_backwards)
    Button moveBackwards;


	private SelectLayerDialogListener listener;

    public LayerDialog(LayerButton button, SelectLayerDialogListener listener, DialogDismissListener dismissListener) {
        super(button.getId());

        this.dismissListener = dismissListener;
        this.listener = listener;
    }

    @Override
    protected Dialog createDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layer, null);
        ButterKnife.bind(this, contentView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        // Unlike ClampDialog this one is cancelable, so the back key dismisses it; then only the
        // dismiss listener runs, with no onSelected call.
        builder.setCancelable(true);

        AlertDialog alertDialog = builder.create();

        DialogHelper.setDialogBehaviour(alertDialog);

        // setCompoundDrawables uses the bounds each drawable already carries, so the icon size
        // comes from what resizeDrawable returns at RESOLUTION_ICON_DIALOG. The right, top and
        // bottom slots stay empty.
        foreground.setCompoundDrawables(
        		DrawableHelper.resizeDrawable(context, R.drawable.na_peredniy_plan, BottomMenu.RESOLUTION_ICON_DIALOG), 
        		null, 
        		null, 
        		null);
        moveForward.setCompoundDrawables(
        		DrawableHelper.resizeDrawable(context, R.drawable.peremestit, BottomMenu.RESOLUTION_ICON_DIALOG), 
        		null, 
        		null, 
        		null);
        background.setCompoundDrawables(
        		DrawableHelper.resizeDrawable(context, R.drawable.nazad, BottomMenu.RESOLUTION_ICON_DIALOG), 
        		null, 
        		null, 
        		null);
        moveBackwards.setCompoundDrawables(
        		DrawableHelper.resizeDrawable(context, R.drawable.peremestit_nazad, BottomMenu.RESOLUTION_ICON_DIALOG), 
        		null, 
        		null, 
        		null);

        return alertDialog;
    }

    @Override
    protected void initStyle() {
        Dialog dialog = getDialog();
        Context context = dialog.getContext();
        Window window = dialog.getWindow();

		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// Copying the current attributes keeps the not-focusable and not-touch-modal flags from
		// DialogHelper when setAttributes is called.
		params.copyFrom(window.getAttributes());
		params.width = (int) context.getResources().getDimension(R.dimen.dialog_size);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		// With bottom gravity, y lifts the dialog by dialog_padding above the bottom edge.
		params.y =(int) context.getResources().getDimension(R.dimen.dialog_padding);
		dialog.getWindow().setAttributes(params);
    }


	@OnClick(R.id.foreground)
	public void onClickForeground(View view){
		// Each handler reports before hiding, so the listener sees the choice before dismissal
		// begins.
		listener.onSelected(RoadLayerType.FOREGROUND);
		hide();
	}
	
	@OnClick(R.id.move_forward)
	public void onClickForward(View view){
		listener.onSelected(RoadLayerType.FORWARD);
		hide();
	}

	@OnClick(R.id.background)
	public void onClickBackground(View view){
		listener.onSelected(RoadLayerType.BACKGROUND);
		hide();
	}

	@OnClick(R.id.move_backwards)
	public void onClickBackwards(View view){
		listener.onSelected(RoadLayerType.BACK);
		hide();
	}
}
