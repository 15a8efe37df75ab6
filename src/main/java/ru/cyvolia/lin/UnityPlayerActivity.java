/*
 * Hosts the engine's player full screen. onCreate fetches the shared player from UnityViewUtils,
 * creating one only if none exists yet, puts it into this layout and stores it in the player
 * field. Each lifecycle, memory, configuration, focus and input callback is then forwarded to that
 * player, so every callback relies on onCreate having run first.
 */
package ru.cyvolia.lin;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.unity3d.player.UnityPlayer;

import ru.cyvolia.lin.ui.unity.CustomUnityPlayer;
import ru.cyvolia.lin.util.UnityViewUtils;

/**
 * Shows the player full screen. The engine allows one player, so the one the main screen made is
 * moved here when it exists; its owner quits it, not this activity.
 */
public class UnityPlayerActivity extends Activity {

    @BindView(R.id.unity_root) FrameLayout layout;

    private UnityPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_unity_player);
        // Binding fills layout, which must exist before it is used below, so this has to follow
        // setContentView.
        ButterKnife.bind(this);

        // A new player is created with this activity as its context only when no shared player
        // exists yet.
        if (UnityViewUtils.getInstance().getPlayer() == null) {
            UnityViewUtils.getInstance().initUnityPlayer(new CustomUnityPlayer(this));
        }
        player = UnityViewUtils.getInstance().reattachPlayer(layout);
        player.requestFocus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is put back into this layout in case another screen took it while this one
        // was in the background.
        UnityViewUtils.getInstance().reattachPlayer(layout);
        player.resume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        player.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level counts as low memory; every other level goes to super
        // alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            player.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        player.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        player.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events are injected here; other key events take the normal dispatch
        // path, which reaches onKeyDown and onKeyUp below and is injected there.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return player.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return player.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return player.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return player.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return player.injectEvent(event);
    }
}
