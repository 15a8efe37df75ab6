/*
 * Opens help from MainActivity's drawer menu and builds WikiActivity from the started intent. It
 * then checks the analytics event logged, the we_work text, and that the single link is tappable
 * and opens a view intent for its address. Logged events are cleared before the menu action, so
 * the first event read belongs to the help flow.
 */
package ru.cyvolia.lin.ui.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void helpOpensFromTheMenuAndItsLinkOpensTheAddress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(main);
        analytics.clearLoggedEvents();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.reference, 0);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivity();
        WikiActivity wiki = Robolectric.buildActivity(WikiActivity.class, started).setup().get();

        // The help event must be the first one logged after the clear, with the ga_project_help
        // string as its item name.
        assertEquals(wiki.getString(R.string.ga_project_help),
                analytics.getLoggedEvents().get(0).second.getString(FirebaseAnalytics.Param.ITEM_NAME));
        // startsWith lets further text follow the we_work string.
        assertTrue(((TextView) wiki.findViewById(R.id.we_work)).getText().toString()
                .startsWith(wiki.getString(R.string.we_work)));

        TextView link = wiki.findViewById(R.id.link);
        // Without LinkMovementMethod the URL span would not respond to taps in the TextView.
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] urls = link.getUrls();
        assertEquals(1, urls.length);
        // Clicking the span directly, rather than simulating a touch, must start an ACTION_VIEW
        // intent whose data is exactly the span's URL.
        urls[0].onClick(link);
        Intent opened = shadowOf(wiki).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(urls[0].getURL(), opened.getDataString());
    }
}
