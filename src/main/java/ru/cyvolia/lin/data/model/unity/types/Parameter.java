/*
 * Lists the setting keys, each with a lowercase name taken from its constant; UNKNOWN is one of
 * the values.
 */
package ru.cyvolia.lin.data.model.unity.types;

public enum Parameter {
    ROAD_WIDTH, LIGHT_OVERHANG, MIN_OVERHANG, MAX_OVERHANG, RULE_STEP,
    WORK_AREA_WIDTH, WORK_AREA_HEIGHT, LIGHT_TILT, LIGHT_HEIGHT, LIGHT_ANGLE,
    LIGHT_SLOPE, LIGHT_TURN_ANGLE, OBJECT_ANGLE, CALCULATION_STEP, SQUARE_LENGTH,
    SQUARE_ANGLE, SQUARE_WIDTH, ELLIPSE_LENGTH, ELLIPSE_ANGLE, ELLIPSE_WIDTH,
    ROAD_TEXTURE, LIGHT_TYPE, GROUND_TEXTURE, CURRENT_LIGHT_ID, PHOTOMETRY_LIGHT_ID,
    ENABLE_GRID, LIGHT_TOP, IES_SHOW_LINES, IES_SHOW_SOLID, IES_SHOW_AXIS, IES_SHOW_LAMP,
    IES_SHOW_IN_SCENE, ENABLE_RULES, ROAD_MARK_TYPE, SQUARE_MARK_TYPE, ELLIPSE_MARK_TYPE,
    LIGHT_FORM_TYPE, UNKNOWN;

    private String name;

    Parameter() {
        // toString yields the constant's name because it is not overridden. For example,
        // IES_SHOW_AXIS becomes ies_show_axis and LIGHT_FORM_TYPE becomes light_form_type.
        name = toString().toLowerCase();
    }

    public String getName() {
        return name;
    }
}
