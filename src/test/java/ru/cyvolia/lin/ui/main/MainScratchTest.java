package ru.cyvolia.lin.ui.main;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.unity3d.player.UnityPlayer;

import ru.cyvolia.lin.data.unity.UnityBridge;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class MainScratchTest {
    @After public void tearDown() { Toothpick.reset(); }

    @Test
    public void launches() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        System.out.println("SENT " + UnityPlayer.messages());
        UnityBridge.getInstance().onUnityMessageReceived("{\"name\":\"lights_loading_progress\",\"value\":50}");
        UnityBridge.getInstance().onUnityMessageReceived("project_loaded");
        ShadowLooper.idleMainLooper();
        System.out.println("SENT " + UnityPlayer.messages());
        System.out.println("BOTTOM " + c.get().findViewById(ru.cyvolia.lin.R.id.bottom_menu).getVisibility());
    }
}
