package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player view: there is no engine here, so the view stays empty,
 * lifecycle calls do nothing and input is not consumed. Messages sent to the scene are kept in a
 * list that runs and tests can read.
 */
public class UnityPlayer extends FrameLayout {

    /** Every message sent, oldest first, as {gameObject, method, message}. */
    private static final List<String[]> SENT = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (SENT) {
            SENT.add(new String[]{gameObject, method, message});
        }
    }

    /** A copy of the messages sent so far, each as {gameObject, method, message}. */
    public static List<String[]> sentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    /** The message texts (the JSON) sent so far, oldest first. */
    public static List<String> messages() {
        List<String> result = new ArrayList<>();
        for (String[] sent : sentMessages()) {
            result.add(sent[2]);
        }
        return result;
    }

    public static void clearMessages() {
        synchronized (SENT) {
            SENT.clear();
        }
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void quit() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** Nothing runs behind the view, so no event is consumed. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
