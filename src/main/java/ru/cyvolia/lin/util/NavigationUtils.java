package ru.cyvolia.lin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * {@link Activity} navigation utility.
 */
public class NavigationUtils {
    /**
     * Intent extra flag set when the login screen is started on an auth error.
     */
    public static final String IS_STARTED_ON_AUTH_ERROR =
            "com.dravera.android.androidframework.model.system.navigation.is_started_on_auth_error_flag";

    /**
     * Name of manifest meta data containing full login {@link Activity} class path.
     *
     * <pre>
     * {@code
     *      <meta-data
     *          android:name="com.dravera.android.androidframework.model.system.navigation.login_screen"
     *          android:value="com.example.app.LoginActivity" />
     * }
     * </pre>
     */
    private static final String LOGIN_SCREEN =
            "com.dravera.android.androidframework.model.system.navigation.login_screen";

    /**
     * Logs out and redirect user to logging {@link Activity} ({@code LoginActivity}).
     */
    public static void logout(Activity activity) {
        // A detached fragment passes null, and nothing happens then.
        if (activity == null) return;
        Class<? extends Activity> loginActivityClass = getLoginActivityClass(activity);
        // Skipped when the login class can't be found or this already is the login screen, so the
        // login screen never relaunches itself.
        if (loginActivityClass != null && !loginActivityClass.equals(activity.getClass())) {
            Intent intent = new Intent(activity, loginActivityClass);
            // CLEAR_TASK together with NEW_TASK drops every activity in the task, so Back can't
            // return to screens from the expired session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Tells the login screen it was opened by an auth error; isStartedOnAuthError reads
            // this flag.
            intent.putExtra(IS_STARTED_ON_AUTH_ERROR, true);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Returns is {@link Intent} started on auth error, or not.
     */
    public static boolean isStartedOnAuthError(Intent intent) {
        // A null intent or a missing extra counts as false.
        return intent != null && intent.getBooleanExtra(NavigationUtils.IS_STARTED_ON_AUTH_ERROR, false);
    }

    /**
     * Returns application {@link Activity} providing login screen,
     * according to {@code AndroidManifest.xml} file.
     * <pre>
     * {@code
     *      <meta-data
     *          android:name="com.dravera.android.androidframework.model.system.navigation.login_screen"
     *          android:value="com.example.app.LoginActivity" />
     * }
     * </pre>
     * <p/>
     * Returns {@code null} on error.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> getLoginActivityClass(Context context) {
        Class<? extends Activity> loginActivityClass = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta data. A missing key gives null, and
            // Class.forName(null) throws NullPointerException; both cases are caught below.
            String loginActivityClassPath = applicationInfo.metaData
                    .getString(LOGIN_SCREEN);
            // The named class must be an Activity subclass, because this cast isn't checked at
            // runtime.
            loginActivityClass = (Class<? extends Activity>) Class.forName(loginActivityClassPath);
        } catch (PackageManager.NameNotFoundException | NullPointerException | ClassNotFoundException e) {
            // Any lookup failure leaves the result null.
            e.printStackTrace();
        }
        return loginActivityClass;
    }
}
