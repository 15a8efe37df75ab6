/*
 * Drives ArticlesActivity against a local REST server, using the app's own Api, DatabaseProvider
 * and TokenManager from LoginTest's server scope. Each test starts with "ann" registered and
 * signed in. The tests check four things: the list shows the cache before the server's articles,
 * an offline start lists the cache before a connection error toast, create and confirmed delete
 * reach the server, and an expired token on load or on create returns to login signed out. The
 * helpers read rows straight from the RecyclerView's children.
 */
package ru.cyvolia.lin.ui.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.cyvolia.lin.ui.login.LoginTest.await;
import static ru.cyvolia.lin.ui.login.LoginTest.serverScope;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.db.DatabaseProvider;
import ru.cyvolia.lin.data.model.auth.AuthRequest;
import ru.cyvolia.lin.data.server.Api;
import ru.cyvolia.lin.data.server.utils.RequestHeaderUtils;
import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.ui.article.ArticleActivity;
import ru.cyvolia.lin.ui.login.LoginActivity;
import ru.cyvolia.lin.ui.login.LoginTest;
import ru.cyvolia.lin.util.NavigationUtils;

import server.RestServer;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private RestServer server;
    private Api api;
    private DatabaseProvider database;
    private TokenManager tokens;

    /**
     * Signs "ann" in through the app's Api and keeps her token where the app does. Robolectric
     * creates the manifest's providers only on first use, so Picasso's is set up here.
     */
    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = LoginTest.startServer();
        api = serverScope().getInstance(Api.class);
        database = serverScope().getInstance(DatabaseProvider.class);
        tokens = serverScope().getInstance(TokenManager.class);
        // Each test starts from an empty cache, so only the rows it saves itself can appear.
        database.clearAll();
        // blockingGet waits for the registration to finish, so the sign-in below finds the
        // account.
        api.register(new AuthRequest("ann", "pw")).blockingGet();
        signIn();
    }

    @After
    public void tearDown() {
        server.stop();
        Toothpick.reset();
        // Undoes the io scheduler handler set by the offline test; otherwise later loads would
        // queue on a TestScheduler that nothing triggers.
        RxJavaPlugins.reset();
    }

    @Test
    public void listShowsTheCacheThenTheServersArticlesAndOpensOne() throws Exception {
        // The "cached" id exists only locally, so the server's answer can never contain this row.
        database.saveItem(article("cached", "From the cache"));
        // A null id leaves it to the server to assign one.
        api.createArticle(article(null, "From the server")).blockingGet();
        ActivityController<ArticlesActivity> controller = Robolectric.buildActivity(ArticlesActivity.class);
        // The stand-in answers under its own lock: holding it keeps the server's list back until
        // the cached one is shown.
        synchronized (server) {
            // The await runs while the lock is still held, so only the cached row can be on screen
            // at that point.
            controller.setup();
            await(() -> shown(controller.get()).equals(List.of("From the cache")));
        }
        ArticlesActivity activity = controller.get();
        // Once the lock is released, the server's answer replaces the list rather than being added
        // to the cached row.
        await(() -> shown(activity).equals(List.of("From the server")));
        // The refresh also rewrote the cache, so the local-only "From the cache" row is gone.
        assertEquals(List.of("From the server"), database.getItemList(Article.class).stream()
                .map(Article::getText).collect(Collectors.toList()));

        row(activity, "From the server").findViewById(R.id.article_item_container).performClick();
        // The detail screen is built from the intent the list actually started, so it receives the
        // same extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals("From the server", ((TextView) article.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void offlineTheCachedArticlesAreListedBeforeTheError() {
        database.saveItem(article("cached", "From the cache"));
        server.stop();
        // The loads wait until the screen has been drawn, so the error's toast has a window.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ArticlesActivity activity = Robolectric.buildActivity(ArticlesActivity.class).setup().get();
        // Idling the main looper draws the screen while both loads still wait in the
        // TestScheduler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The queued loads run now; the server is stopped, so the network load fails, and
        // idleMainLooper then delivers both results to the screen.
        io.triggerActions();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("From the cache"), shown(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void createsAnArticleAndDeletesOneAfterConfirming() throws Exception {
        api.createArticle(article(null, "First")).blockingGet();
        ArticlesActivity activity = Robolectric.buildActivity(ArticlesActivity.class).setup().get();
        await(() -> shown(activity).equals(List.of("First")));

        activity.findViewById(R.id.create_item_button).performClick();
        // The new article is added after "First", so two rows mean the create has finished, and
        // index 1 holds its text.
        await(() -> shown(activity).size() == 2);
        String created = shown(activity).get(1);
        assertTrue(created.startsWith("Article of "));
        assertEquals(List.of("First", created), onServer());

        row(activity, "First").findViewById(R.id.delete_container).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking delete only opens the dialog, so the server still holds both articles until the
        // positive button is pressed.
        assertEquals(2, onServer().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown(activity).equals(List.of(created)));
        assertEquals(List.of(created), onServer());
    }

    @Test
    public void expiredTokenOnTheListOrOnCreateReturnsToLogin() throws Exception {
        // With the tokens expired before the screen opens, the very first list load has to lead
        // back to login.
        server.expireTokens();
        returnsToLoginSignedOut(Robolectric.buildActivity(ArticlesActivity.class).setup().get());

        // Signed in again, the session expires while the list is shown: Create's POST gets the 401.
        signIn();
        api.createArticle(article(null, "First")).blockingGet();
        ArticlesActivity activity = Robolectric.buildActivity(ArticlesActivity.class).setup().get();
        await(() -> shown(activity).equals(List.of("First")));
        server.expireTokens();
        activity.findViewById(R.id.create_item_button).performClick();
        returnsToLoginSignedOut(activity);
    }

    private void signIn() {
        // Uses a password grant through the app's Api and saves the token through TokenManager,
        // just as the app does after a login.
        tokens.saveToken(api.loginViaOauth2("password", "ann", "pw",
                RequestHeaderUtils.getOAuth2Authorization()).blockingGet().getAccessToken());
    }

    private void returnsToLoginSignedOut(ArticlesActivity activity) throws Exception {
        // The list screen finishes itself first; only then is the next started activity the login
        // screen flagged as started on an auth error.
        await(activity::isFinishing);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(NavigationUtils.isStartedOnAuthError(intent));
        // Else the login screen would skip its form and come straight back here.
        assertFalse(tokens.hasToken());
        assertFalse(Robolectric.buildActivity(LoginActivity.class, intent).setup().get().isFinishing());
    }

    private static Article article(String id, String text) {
        Article article = new Article();
        article.setId(id);
        article.setUserName("ann");
        article.setText(text);
        return article;
    }

    private List<String> onServer() {
        // Reads the server's articles through the Api directly, bypassing both the screen and the
        // cache.
        return api.getArticles().blockingGet().getData().stream().map(Article::getText).collect(Collectors.toList());
    }

    /** The texts of the article rows the list shows. */
    private static List<String> shown(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.services_recycler);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.description);
            // Children without a description view are skipped, so the result holds only article
            // texts.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.services_recycler);
        // The offset of one relies on exactly one child without a description sitting above the
        // article rows. If the text is absent, indexOf gives -1 and child 0 is returned.
        return list.getChildAt(shown(activity).indexOf(text) + 1);
    }
}
