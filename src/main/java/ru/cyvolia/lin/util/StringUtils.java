package ru.cyvolia.lin.util;

public class StringUtils {

    private static final String ELLIPSIS = "...";

    private StringUtils() {
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null-safe equality: two nulls are equal, null and a string are not.
     */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Cuts text longer than maxLength so that, with "..." appended, it is maxLength long. Shorter
     * text and null are returned as they are.
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, Math.max(0, maxLength - ELLIPSIS.length())) + ELLIPSIS;
    }
}
