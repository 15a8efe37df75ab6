/*
 * Callback that receives a single boolean choice through onOk.
 */
package ru.cyvolia.lin.ui.dialogs;

public interface TopDownListener {
    void onOk(boolean value);
}
