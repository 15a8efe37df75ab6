package ru.cyvolia.lin;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.cyvolia.lin.data.unity.UnityBridge;

import toothpick.Toothpick;

/**
 * Plays the engine's part in tests: feeds scene messages through the bridge the app listens to and
 * reads the commands the app sent to the scene.
 */
public final class Scene {

    private Scene() {
    }

    public static void feed(String... messages) {
        for (String message : messages) {
            UnityBridge.getInstance().onUnityMessageReceived(message);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The shared sample light_db message (src/test/resources/light_db.json). */
    public static String lightDb() {
        try (InputStream in = Scene.class.getResourceAsStream("/light_db.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The commands sent to the scene since the last reset, as JSON. */
    public static List<String> sent() {
        return new ArrayList<>(UnityPlayer.messages());
    }

    /** The sent commands whose JSON contains the given text. */
    public static List<String> sent(String part) {
        List<String> result = new ArrayList<>();
        for (String message : UnityPlayer.messages()) {
            if (message.contains(part)) result.add(message);
        }
        return result;
    }

    public static void clearSent() {
        UnityPlayer.clearMessages();
    }

    /** Drops the state that outlives one Robolectric test in the same class loader. */
    public static void reset() {
        Toothpick.reset();
        forgetFileProviderRoots();
        UnityPlayer.clearMessages();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
    }

    /**
     * FileProvider caches its roots per authority for the process, while each Robolectric test has
     * its own data folder.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
