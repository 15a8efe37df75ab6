package ru.cyvolia.lin.data.model.unity.db;

/**
 * Describes one lamp parameter: its code, the name shown to the user and the unit, if any.
 */
public class ParamDescr {
    private String code;
    private String name;
    private String unit;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }
}
