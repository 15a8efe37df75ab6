/*
 * Starts an email with an optional attachment. sendEmail looks for mail apps, first with a mailto:
 * SENDTO query and then with a message/rfc822 SEND_MULTIPLE query. It then picks an app itself or
 * asks the user in a dialog. sendEmailUsingSelectedEmailApp builds the SEND intent and opens it in
 * the chosen app or in the system chooser. Both methods log failures instead of throwing them.
 */
package ru.cyvolia.lin.util;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.List;

import ru.cyvolia.lin.R;

public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * Sends an email, letting the user pick an email app when there is no default one
     *
     * @param context Activity or application context
     * @param subject The subject to use for this email
     * @param text    The message to send
     * @param uri     An optional attachment Uri (supply null for no attachment)
     */
    public static void sendEmail(final Context context, final String subject, final String text,
                                 final Uri uri) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));

            List<ResolveInfo> resInfos = packageManager
                    .queryIntentActivities(emailIntent, 0);
            // The broader attachment-type query runs only when nothing answers the mailto: query,
            // and its result replaces the first.
            if (resInfos == null || resInfos.size() == 0) {
                final Intent multipleIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                multipleIntent.setType("message/rfc822");
                resInfos = packageManager.queryIntentActivities(
                        multipleIntent, 0);
            }

            // A final copy is needed because resInfos is reassigned above and the dialog's click
            // lambda captures this list.
            final List<ResolveInfo> resolveInfos = resInfos;
            // With no app found by either query the system chooser is used.
            if (resolveInfos == null || resolveInfos.isEmpty()) {
                sendEmailUsingSelectedEmailApp(context, subject, text, uri,
                        null);
            } else {
                ResolveInfo preferredApp = null;
                // A single app is used directly. With several, the last one marked isDefault wins.
                if (resolveInfos.size() == 1) {
                    preferredApp = resolveInfos.get(0);
                } else {
                    for (final ResolveInfo resolveInfo : resolveInfos) {
                        if (resolveInfo.isDefault) {
                            preferredApp = resolveInfo;
                        }
                    }
                }

                if (preferredApp != null) {
                    sendEmailUsingSelectedEmailApp(context, subject, text, uri,
                            preferredApp);
                } else {
                    // With several apps and none marked default, the user picks from a dialog.
                    // which is the clicked row, so the adapter must list the apps in the same
                    // order as resolveInfos.
                    final EmailAdapter adapter = new EmailAdapter(context, resolveInfos);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(context.getResources().getString(
                            R.string.dialog_email_title));
                    builder.setNegativeButton(R.string.cancel,
                            (dialog, which) -> dialog.cancel());
                    builder.setAdapter(adapter, (dialog, which) -> {
                        dialog.dismiss();
                        sendEmailUsingSelectedEmailApp(context, subject, text, uri,
                                resolveInfos.get(which));
                    });
                    builder.create().show();
                }
            }
        } catch (Exception exception) {
            // Any exception from the queries or the dialog is logged and swallowed, so the caller
            // cannot tell whether an email was started.
            Log.e(TAG, "Can't send email", exception);
        }
    }

    /**
     * Sends an email using a specific selected email application
     */
    protected static void sendEmailUsingSelectedEmailApp(final Context context,
                                                         final String subject, final String text, final Uri uri,
                                                         final ResolveInfo resInfo) {
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // A null subject or text becomes an empty string, so these extras are never null.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                    subject == null ? "" : subject);
            emailIntent
                    .putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to the attachment Uri.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);

            if (resInfo != null) {
                Log.d(TAG, "Sending email using " + resInfo);
                // An explicit component sends the intent straight to the chosen activity and skips
                // any picker.
                emailIntent.setComponent(new ComponentName(
                        resInfo.activityInfo.packageName,
                        resInfo.activityInfo.name));
                context.startActivity(emailIntent);
            } else {
                // Without a chosen app, the system chooser lets the user pick any handler.
                context.startActivity(Intent.createChooser(emailIntent,
                        "Select Email app"));
            }
        } catch (Exception exception) {
            // A failed start is logged and not rethrown.
            Log.e(TAG, "Error sending email", exception);
        }
    }

}
