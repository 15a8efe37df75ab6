/*
 * Lists road marking kinds, each with a lowercase name, and finds a kind by name regardless of
 * case.
 */
package ru.cyvolia.lin.data.model.unity.types;

public enum RoadMarkType {
    DEFAULT, NONE, STRIP, DOUBLE, SINGLE;

    private String name;

    RoadMarkType() {
        name = toString().toLowerCase();
    }

    public String getName() {
        return name;
    }

    /**
     * Lowercases the input and compares it with each name, so Strip returns STRIP. An unknown name
     * returns null, and a null argument throws NullPointerException.
     */
    public static RoadMarkType getByName(String type) {
        String typeLowerCase = type.toLowerCase();
        for(RoadMarkType t : RoadMarkType.values()) {
            if(t.getName().equals(typeLowerCase)) return t;
        }
        return null;
    }
}
