/*
 * Zoom notice carrying a delta and a relative value as floats, read through plain getters.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies that the scene is zoomed
 */

public class SceneZoomedCommand extends BaseCommand{

    private float delta;
    private float relative;

    public float getDelta() {
        return delta;
    }

    public float getRelative() {
        return relative;
    }
}
