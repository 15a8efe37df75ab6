/*
 * Callback that ModellesDialog invokes, when one is set, after its dialog is dismissed.
 */
package ru.cyvolia.lin.ui.dialogs;

public interface DialogDismissListener {

    void onDismiss();
}
