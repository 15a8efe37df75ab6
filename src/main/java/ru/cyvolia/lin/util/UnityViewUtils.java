/*
 * Holds one UnityPlayer for the process and moves it between containers. initUnityPlayer must run
 * before reattachPlayer, which reads the player's parent.
 */
package ru.cyvolia.lin.util;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import javax.inject.Inject;

import ru.cyvolia.lin.data.repository.UnityMessageRepository;

import toothpick.Toothpick;

public class UnityViewUtils {

    /**
     * This instance is created when the class loads, so the constructor's injection from the app
     * scope runs at that point.
     */
    private static UnityViewUtils instance = new UnityViewUtils();

    @Inject
    protected UnityMessageRepository rep;

    private UnityPlayer player;

    private UnityViewUtils() {
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    public static UnityViewUtils getInstance() {
        return instance;
    }

    public void initUnityPlayer(UnityPlayer player) {
        this.player = player;
    }

    public UnityPlayer reattachPlayer(ViewGroup viewGroup) {
        ViewGroup parent = (ViewGroup) this.player.getParent();
        if (parent != viewGroup) {
            if (parent != null) {
                parent.removeView(this.player);
            }
            // A view can have only one parent, hence the removal above. Index 0 places the player
            // beneath the container's other children.
            viewGroup.addView(this.player, 0);
        }
        return this.player;
    }

    public UnityPlayer getPlayer() {
        return player;
    }
}
