/*
 * Static helpers that adjust a dialog's window and return the same dialog for chaining.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.app.Dialog;
import android.view.WindowManager;

public class DialogHelper {

	private static final String TAG = "DialogHelper";
	private static final int MAX_100 = 100;

	public static Dialog setDialogBehaviour(Dialog dialog){
		dialog.getWindow().setDimAmount(0);
		// With no dimming and these flags, touches outside the dialog reach the screen behind it
		// and the dialog does not take input focus.
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		return dialog;
	}

	public static Dialog setProjectDialogsBehaviour(Dialog dialog){
		dialog.getWindow().setDimAmount(0);
		return dialog;
	}
}
