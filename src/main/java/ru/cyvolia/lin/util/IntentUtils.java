package ru.cyvolia.lin.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Handy utility methods for {@link Intent}s.
 */
public final class IntentUtils {
    private static final String TAG = "IntentUtils";

    /**
     * Attempt to start an activity, but only if there is a handler. If the activity cannot be
     * handled, do nothing.
     */
    public static boolean maybeStartActivity(Context context, Intent intent) {
        // Checking first avoids ActivityNotFoundException when no activity matches the intent.
        if (hasHandler(context, intent)) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Determines whether the given {@link Intent} can be handled.
     */
    public static boolean hasHandler(Context context, Intent intent) {
        // startActivity resolves an implicit intent only to activities with the default category.
        List<ResolveInfo> activities = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !activities.isEmpty();
    }

    private IntentUtils() {
        throw new AssertionError("No instances.");
    }
}
