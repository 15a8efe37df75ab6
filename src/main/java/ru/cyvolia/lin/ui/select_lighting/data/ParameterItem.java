package ru.cyvolia.lin.ui.select_lighting.data;

/**
 * One row of the lamp parameter table; unit may be null or empty.
 */
public class ParameterItem {
    public final String name;
    public final String value;
    public final String unit;

    public ParameterItem(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }
}
