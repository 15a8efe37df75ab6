/*
 * Command holding a width and height as floats, both required by its only constructor.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class WorkingAreaCommand extends BaseCommand {
    public float width, height;

    public WorkingAreaCommand(float width, float height){
        this.width = width;
        this.height = height;
    }
}
