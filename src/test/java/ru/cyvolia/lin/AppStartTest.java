/*
 * Robolectric checks of application startup; Robolectric creates the application before each test,
 * so each test starts from a first launch. The first test checks the install id against the stored
 * preference and that registration then launch events were logged. It then simulates a later start
 * by calling onCreate again. The second test checks that the app scope returns the same repository
 * and bridge each time, with the bridge equal to UnityBridge's static instance. tearDown clears
 * events and scopes so they do not leak into the next test.
 */
package ru.cyvolia.lin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import ru.cyvolia.lin.data.repository.UnityMessageRepository;
import ru.cyvolia.lin.data.unity.UnityBridge;

import toothpick.Scope;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
        Toothpick.reset();
    }

    @Test
    public void startStoresTheInstallIdOnceAndSendsRegistrationOnlyOnFirstStart() {
        BasePlatformApplication app = (BasePlatformApplication) RuntimeEnvironment.getApplication();
        String id = app.getUniqueApplicationId();
        assertNotNull(id);
        assertEquals(id, app.getSharedPreferences(app.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE).getString("unique_app_id", null));
        assertEquals(List.of(app.getString(R.string.ga_application_registration),
                app.getString(R.string.ga_application_launch)), categories(app));

        FirebaseAnalytics.getInstance(app).clearLoggedEvents();
        // Clearing events and scopes first makes the second onCreate run like a fresh launch,
        // while preferences, and so the stored id, remain.
        Toothpick.reset();
        app.onCreate();

        assertEquals(id, app.getUniqueApplicationId());
        assertEquals(List.of(app.getString(R.string.ga_application_launch)), categories(app));
    }

    @Test
    public void appScopeGivesOneBridgeAndOneMessageRepository() {
        Scope scope = Toothpick.openScope("app scope");
        UnityMessageRepository repository = scope.getInstance(UnityMessageRepository.class);
        assertSame(repository, scope.getInstance(UnityMessageRepository.class));
        assertSame(scope.getInstance(UnityBridge.class), scope.getInstance(UnityBridge.class));
        assertSame(UnityBridge.getInstance(), scope.getInstance(UnityBridge.class));
    }

    private static List<String> categories(Context context) {
        // Each logged event's ITEM_CATEGORY parameter, in logging order, is what the assertions
        // compare.
        return FirebaseAnalytics.getInstance(context).getLoggedEvents().stream()
                .map(event -> event.second.getString(FirebaseAnalytics.Param.ITEM_CATEGORY))
                .collect(Collectors.toList());
    }
}
