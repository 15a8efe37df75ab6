/*
 * Durations in milliseconds, each built from the unit before it, for example ONE_DAY = 1000 * 60 *
 * 60 * 24 = 86,400,000.
 */
package ru.cyvolia.lin.util.timeutils;

public interface DurationInMillis {
    /**
     * 1 second.
     */
    long ONE_SECOND = 1000L;

    /**
     * 1 minute = 60 seconds.
     */
    long ONE_MINUTE = ONE_SECOND * 60L;

    /**
     * 1 hour = 60 minutes.
     */
    long ONE_HOUR = ONE_MINUTE * 60L;

    /**
     * 1 day = 24 hours.
     */
    long ONE_DAY = ONE_HOUR * 24L;

    /**
     * 1 week = 7 days
     */
    long ONE_WEEK = ONE_DAY * 7;

    /**
     * The values -1 and 0 are markers rather than spans, set apart from every positive duration
     * above.
     */
    long ALWAYS_EXPIRED = -1L;

    long ALWAYS_RETURNED = 0L;
}
