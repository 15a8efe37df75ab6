/*
 * Supplies the current float value that a dialog reads when it refreshes.
 */
package ru.cyvolia.lin.ui.dialogs;

public interface UpdateListener {
    float update();
}
