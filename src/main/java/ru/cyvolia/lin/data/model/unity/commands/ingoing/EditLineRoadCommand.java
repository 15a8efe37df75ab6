/*
 * Straight road edit command with a width and a road mark type; unlike EditArcCommand it carries
 * no object type.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

public class EditLineRoadCommand extends BaseCommand {

    private float width;

    private RoadMarkType markType;

    public float getWidth() {
        return width;
    }

    public RoadMarkType getMarkType() {
        return markType;
    }
}
