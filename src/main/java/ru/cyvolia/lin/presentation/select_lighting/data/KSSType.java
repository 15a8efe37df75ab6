/*
 * Lists the two KSS kinds and finds one by name, upper-casing the input before comparing, so value
 * must not be null.
 */
package ru.cyvolia.lin.presentation.select_lighting.data;

public enum KSSType {
    POLAR_KSS,
    DECART_KSS;

    /**
     * Вернет тип null если объекта не существует
     */
    public static KSSType getByName(String value) {
        value = value.toUpperCase();
        for (KSSType t : values()) {
            if (t.toString().equals(value)) return t;
        }
        return null;
    }
}
