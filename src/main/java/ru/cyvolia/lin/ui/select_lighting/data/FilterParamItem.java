package ru.cyvolia.lin.ui.select_lighting.data;

import ru.cyvolia.lin.data.model.unity.LuminanceType;

/**
 * One row of the luminance type filter: the type and whether it is checked.
 */
public class FilterParamItem {
    public final LuminanceType type;
    private boolean checked;

    public FilterParamItem(LuminanceType type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
