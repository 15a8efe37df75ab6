/*
 * Shows a two-option picker, top or bottom, for a layer button and reports the tap to a
 * TopDownListener before dismissing itself. The constructor stores the callbacks and the
 * preselected side. ModellesDialog.create calls createDialog, which binds the views and highlights
 * that side, and ModellesDialog.show then calls initStyle to size and place the window. A click
 * delivers true for top or false for bottom, then hide triggers the dismiss listener.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;

public class ClampDialog extends ModellesDialog {

	@BindView(R.id.select_top)
    TextView top;
	@BindView(R.id.select_bottom)
    TextView bottom;

	private TopDownListener okListener;
	/**
	 * Only picks which option is drawn highlighted when the dialog is built; it does not change
	 * what a click reports.
	 */
	private boolean topSelected;
	
    public ClampDialog(LayerButton button, TopDownListener okListener, DialogDismissListener dismissListener, boolean topSelected) {
        super(button.getId());

        this.dismissListener = dismissListener;
        this.okListener = okListener;
        this.topSelected = topSelected;
    }

    @Override
    protected Dialog createDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_clamping, null);
        // Binding must come before the colour changes below, because it is what fills top and
        // bottom.
        ButterKnife.bind(this, contentView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        // Not cancelable, so the back key does not close it; it closes through a choice or a call
        // to hide.
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();

        DialogHelper.setDialogBehaviour(alertDialog);

        if (topSelected){
        	top.setTextColor(context.getResources().getColor(R.color.white));
        	top.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
        	bottom.setTextColor(context.getResources().getColor(R.color.white));
        	bottom.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        return alertDialog;
    }

    @Override
    protected void initStyle() {
        Dialog dialog = getDialog();
        Context context = dialog.getContext();
        Window window = dialog.getWindow();

		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// Starting from the current attributes keeps the flags set by DialogHelper when the new
		// params are applied.
		params.copyFrom(window.getAttributes());
		params.width = (int) context.getResources().getDimension(R.dimen.dialog_size);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		params.y =(int) context.getResources().getDimension(R.dimen.dialog_padding);
		params.width = (int) context.getResources().getDimension(R.dimen.dialog_clamp_width);
		dialog.getWindow().setAttributes(params);
    }
   

	@OnClick(R.id.select_bottom)
	public void onClickBottom(View view){
		// The choice is delivered before hide, so onOk runs before the dismiss listener.
		okListener.onOk(false);
		hide();
	}

	@OnClick(R.id.select_top)
	public void onClickTop(View view){
		okListener.onOk(true);
		hide();
	}
}
