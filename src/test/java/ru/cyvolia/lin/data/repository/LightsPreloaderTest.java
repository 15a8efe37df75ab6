/*
 * Runs LightsPreloader against a local catalogue server whose address reaches the app through the
 * "lights.api.url" system property. A first sync downloads and unpacks the lamp file into the
 * app's files directory and stores the server's date as "light_db_version" in the player prefs. A
 * second sync against the same date leaves the server's download count at one. When the server is
 * stopped before the sync, it returns false and no version is stored.
 */
package ru.cyvolia.lin.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ru.cyvolia.lin.Scene;
import server.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class LightsPreloaderTest {

    private CatalogueServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Clearing the property keeps a later test from picking up this test's server address.
        System.clearProperty("lights.api.url");
        Scene.reset();
    }

    @Test
    public void firstStartDownloadsAndUnpacksAndTheSameDateDownloadsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = CatalogueServer.start(0);
        System.setProperty("lights.api.url", server.infoUrl());

        assertTrue(new LightsPreloader(context).preloadSync());
        assertTrue(new File(context.getFilesDir(), "lights/preload/luminaires.xml").exists());
        assertEquals(String.valueOf(server.getDate()), version(context));
        assertEquals(1, server.downloadCount());

        // A fresh preloader has only the stored version to go by, and the server's date has not
        // changed, so the count below stays at one.
        assertTrue(new LightsPreloader(context).preloadSync());
        assertEquals(1, server.downloadCount());
    }

    @Test
    public void serverDownStoresNoVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = CatalogueServer.start(0);
        System.setProperty("lights.api.url", server.infoUrl());
        // Stopping the server after its URL is set leaves the app an address that nothing answers.
        server.stop();
        // Set to null so tearDown does not stop the server a second time.
        server = null;

        assertFalse(new LightsPreloader(context).preloadSync());
        assertNull(version(context));
    }

    private static String version(Context context) {
        // Uses the same file the preloader writes to, named from the package name plus
        // ".v2.playerprefs", and returns null when the key was never written.
        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
        return prefs.getString("light_db_version", null);
    }
}
