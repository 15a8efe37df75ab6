/*
 * Drives the login screen end to end against a local REST server under Robolectric. Before each
 * test, startServer starts a RestServer on a free port and binds its URL as the @BaseUri string in
 * the "server scope". Each test then types credentials into a real LoginActivity and clicks a
 * button. The requests complete off the main thread, so assertions go through await, which pumps
 * the main looper until the activity finishes or a toast appears. tearDown stops the server and
 * resets Toothpick, so each test gets a fresh binding and a fresh TokenManager.
 */
package ru.cyvolia.lin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.model.auth.AuthRequest;
import ru.cyvolia.lin.data.server.Api;
import ru.cyvolia.lin.di.qualifier.BaseUri;
import ru.cyvolia.lin.ui.articles.ArticlesActivity;

import server.RestServer;
import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private RestServer server;

    /** Starts the REST stand-in on a free port and points the app's @BaseUri binding at it. */
    public static RestServer startServer() throws Exception {
        // Port 0 lets the system choose the port, so the URL can only be read from the started
        // server through baseUrl().
        RestServer server = RestServer.start(0, "lin-android", "lin-android-secret");
        // The binding is installed before any test asks this scope for Api or TokenManager, so
        // those objects are built with this server's URL.
        Toothpick.openScope("server scope").installTestModules(new Module() {{
            bind(String.class).withName(BaseUri.class).toInstance(server.baseUrl());
        }});
        return server;
    }

    /** Idles the main looper until the condition holds (the app's requests run on RxJava's io()). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop allows at most 500 passes of about 10 ms each, roughly five seconds in all.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens the scope by the same name that startServer configured, so tests read the same
     * TokenManager and Api instances.
     */
    public static Scope serverScope() {
        return Toothpick.openScope("server scope");
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Resetting Toothpick drops the scopes, so stored tokens and the URL binding do not carry
        // into the next test.
        Toothpick.reset();
    }

    @Test
    public void registerThenSignInStoresTokensAndOpensArticles() throws Exception {
        TokenManager tokens = serverScope().getInstance(TokenManager.class);
        LoginActivity login = submit("ann", "pw", R.id.registration_button);
        await(login::isFinishing);
        assertEquals(ArticlesActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Registration alone must leave both an access token and a refresh token.
        String registered = tokens.getToken();
        assertFalse(registered.isEmpty());
        assertTrue(tokens.hasRefreshToken());

        // The tokens are cleared first, so the later hasToken shows that sign-in stored a token,
        // and assertNotEquals shows it is not the one from registration.
        tokens.clearTokens();
        login = submit("ann", "pw", R.id.login_button);
        await(login::isFinishing);
        assertEquals(ArticlesActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tokens.hasToken());
        assertNotEquals(registered, tokens.getToken());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnTheForm() throws Exception {
        // Registers the account directly through the Api and blocks until done, so the account
        // exists before the form is used.
        serverScope().getInstance(Api.class).register(new AuthRequest("ann", "pw")).blockingGet();
        LoginActivity login = submit("ann", "wrong", R.id.login_button);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.auth_login_failed), ShadowToast.getTextOfLatestToast());
        // A failed sign-in keeps the form open, starts no activity and stores no token.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(serverScope().getInstance(TokenManager.class).hasToken());
    }

    private static LoginActivity submit(String name, String password, int button) {
        // setup() runs create, start and resume, so the views exist before their text is set.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click only starts the request; callers wait for the outcome with await.
        login.findViewById(button).performClick();
        return login;
    }
}
