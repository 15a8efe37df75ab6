/*
 * A static facade that passes each call to the com.orhanobut.logger Logger method of the same
 * name, so callers import only this class.
 */
package ru.cyvolia.lin.util.logging;

public class Logger {

    public static void d(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void e(String message) {
        com.orhanobut.logger.Logger.e(message);
    }

    /**
     * The throwable's own message becomes the log text, and getMessage returns null for an
     * exception built without one.
     */
    public static void e(Throwable e) {
        com.orhanobut.logger.Logger.e(e, e.getMessage());
    }

    public static void w(String message) {
        com.orhanobut.logger.Logger.w(message);
    }

    public static void v(String message) {
        com.orhanobut.logger.Logger.v(message);
    }

    public static void wtf(String message) {
        com.orhanobut.logger.Logger.wtf(message);
    }

    public static void json(String message) {
        com.orhanobut.logger.Logger.json(message);
    }

    public static void xml(String message) {
        com.orhanobut.logger.Logger.xml(message);
    }
}
