/*
 * Command holding an x and y float pair, stored exactly as passed to the constructor.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class SetTouchPointCommand extends BaseCommand {
    public float x;
    public float y;

    public SetTouchPointCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
