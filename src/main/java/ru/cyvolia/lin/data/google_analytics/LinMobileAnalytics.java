/*
 * Sends screen views and custom events to Firebase Analytics, using the injected Context to turn
 * string resource IDs into text. The constructor stores the context first and then obtains the
 * FirebaseAnalytics instance. Both public methods build a Bundle and log it under the same
 * "view_item" event name, so the ITEM_CATEGORY value is what tells screens and events apart.
 */
package ru.cyvolia.lin.data.google_analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import ru.cyvolia.lin.R;

public class LinMobileAnalytics {
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    public LinMobileAnalytics(Context context) {
        this.context = context;
        // The context must already be set here, because getDefaultTracker passes it to
        // FirebaseAnalytics.getInstance.
        this.firebaseAnalytics = getDefaultTracker();
    }

    private synchronized FirebaseAnalytics getDefaultTracker() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return firebaseAnalytics;
    }

    public void sendScreen(final int screenNameId) {
        Bundle bundle = new Bundle();
        // screenNameId must be a string resource ID, since it is resolved through getString before
        // the event is logged.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, context.getResources().getString(screenNameId));
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        firebaseAnalytics.logEvent("view_item", bundle);
    }

    public void sendEvent(final int categoryId, final String action, final String label, final int value) {
        Bundle bundle = new Bundle();
        if (action != null)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
        // A null label is replaced by the not_set_label string, so this parameter is always sent.
        // A null action just leaves ITEM_NAME out.
        bundle.putString("label", label == null ? context.getResources().getString(R.string.not_set_label) : label);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, context.getResources().getString(categoryId));
        // The int value is widened to a double, so 3 is sent as 3.0.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        firebaseAnalytics.logEvent("view_item", bundle);
    }

}
