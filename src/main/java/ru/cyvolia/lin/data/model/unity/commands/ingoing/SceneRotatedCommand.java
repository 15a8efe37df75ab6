/*
 * Rotation notice carrying dx and dy offsets as floats, read through plain getters.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies that the scene is rotated
 */

public class SceneRotatedCommand extends BaseCommand{

    private float dx;
    private float dy;

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }
}
