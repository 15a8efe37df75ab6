/*
 * Arc edit command adding a road width and road mark type to the object type inherited from
 * ObjectTypeValueCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

public class EditArcCommand extends ObjectTypeValueCommand {

    private float width;

    private RoadMarkType markType;


    public float getWidth() {
        return width;
    }



    public RoadMarkType getMarkType() {
        return markType;
    }
}
