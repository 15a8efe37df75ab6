/*
 * Opens a URL in any app that handles ACTION_VIEW and returns the boolean from
 * IntentUtils.maybeStartActivity.
 */
package ru.cyvolia.lin.util.system_utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.cyvolia.lin.util.IntentUtils;

public final class BrowserUtils {
    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private BrowserUtils() {
        throw new Error("Instance is not allowed");
    }

    public static boolean openWebPage(Context context, String url) {
        Uri webpage = Uri.parse(url);

        return IntentUtils.maybeStartActivity(context,
                new Intent(Intent.ACTION_VIEW, webpage));
    }
}
