/*
 * Base for the bottom-menu dialogs. create builds the Dialog through the subclass's createDialog
 * and registers itself as dismiss listener, show displays it and then applies initStyle, and hide
 * dismisses it. Every dismissal is forwarded to dismissListener when one is set. show and hide do
 * nothing until create has been called.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class ModellesDialog implements DialogInterface.OnDismissListener {

    /**
     * Identifier of the button that opened the dialog, returned by getButtonId.
     */
    private final Object buttonId;

    private Dialog dialog;
    protected DialogDismissListener dismissListener;


    protected ModellesDialog(Object buttonId) {
    	this.buttonId = buttonId;
    }

    public ModellesDialog create(Context context) {
        dialog = createDialog(context);
        dialog.setOnDismissListener(this);

        return this;
    }

    protected abstract Dialog createDialog(Context context);

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dismissListener != null) {
        	dismissListener.onDismiss();
        }
    }

	public Dialog getDialog() {
		return dialog;
	}

	public ModellesDialog setDismissListener(DialogDismissListener dismissListener) {
		this.dismissListener = dismissListener;
		return this;
	}

	public DialogDismissListener getDismissListener() {
		return dismissListener;
	}

	protected void initStyle(){
	}
	
	public void hide(){
        if (dialog != null) {
            dialog.dismiss();
        }
	}

    public void show() {
        if (dialog != null) {
            dialog.show();
            // initStyle comes after dialog.show(), so the subclass layout params are applied to
            // the window once it is shown.
            initStyle();
        }
    }

	public Object getButtonId() {
		return buttonId;
	}

	public void update() {
	}
	
	public void updateFrom(ModellesDialog dialog){
		
	}
}
