/*
 * Receives the width RoadWidthDialog reports on ok or on dismissal.
 */
package ru.cyvolia.lin.ui.dialogs;

public interface SizeDialogListener {

	void onOk(float value);
}
