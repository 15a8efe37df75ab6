/*
 * Square edit command: Gson maps square_angle, square_width, square_length and square_mark_type
 * onto the square's angle, width, length and mark type, next to the inherited object type.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

/**
 * Called when determines the need to change the parameters of a square form
 */

public class EditSquareCommand extends ObjectTypeValueCommand {

    @SerializedName("square_angle")
    private float squareAngle;
    @SerializedName("square_width")
    private float squareWidth;
    @SerializedName("square_length")
    private float squareLength;
    /**
     * Unlike EditEllipseCommand, the mark type comes under square_mark_type; a missing key leaves
     * it null.
     */
    @SerializedName("square_mark_type")
    private RoadMarkType squareMarkType;


    public float getSquareAngle() {
        return squareAngle;
    }

    public float getSquareWidth() {
        return squareWidth;
    }

    public float getSquareLength() {
        return squareLength;
    }

    public RoadMarkType getSquareMarkType() {
        return squareMarkType;
    }
}
