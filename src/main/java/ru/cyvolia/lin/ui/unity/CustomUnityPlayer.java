package ru.cyvolia.lin.ui.unity;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * The engine view as the app screens create it, with the hosting activity as its context.
 */
public class CustomUnityPlayer extends UnityPlayer {

    public CustomUnityPlayer(Context context) {
        super(context);
    }
}
