/*
 * Callback reporting that a luminance-type filter was checked or unchecked.
 */
package ru.cyvolia.lin.ui.select_lighting.listeners;

import ru.cyvolia.lin.data.model.unity.LuminanceType;

public interface FilterClickListener {
    void onChanged(LuminanceType luminanceType, boolean checked);
}
