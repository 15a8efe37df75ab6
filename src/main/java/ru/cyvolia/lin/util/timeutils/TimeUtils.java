/*
 * Gives the current epoch time in milliseconds as a decimal string.
 */
package ru.cyvolia.lin.util.timeutils;

public class TimeUtils {
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
