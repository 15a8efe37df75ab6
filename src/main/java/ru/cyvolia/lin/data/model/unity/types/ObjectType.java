/*
 * Names the object kinds and gives each one a lowercase name built from its constant.
 */
package ru.cyvolia.lin.data.model.unity.types;

public enum ObjectType {
    UNKNOWN, LINE_ROAD, LIGHT, LIGHT_MAST, LIGHT_TORCHERE, HOUSE_2, HOUSE_1,
    TREE_CIRCLE, TREE_PYR, TREE_INV_PYR, CAR_1, CAR_2, CROSS_CIRC, CROSS_4,
    ELLIPSE, ARC, CAR_3, SIGN_SPEED, SIGN_MAIN_ROAD, SIGN_GIVE_WAY, SIGN_ONE_WAY, BUSH_1;

    private String name;

    ObjectType() {
        // toString is not overridden, so it returns the constant's name. For example, LIGHT_MAST
        // becomes light_mast and HOUSE_2 becomes house_2.
        name = toString().toLowerCase();
    }

    public String getName() {
        return name;
    }
}
