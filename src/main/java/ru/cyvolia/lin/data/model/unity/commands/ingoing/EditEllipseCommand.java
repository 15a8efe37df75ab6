/*
 * Ellipse edit command: Gson fills the square's angle, width and length and the road width from
 * snake_case keys, plus a mark type and the inherited object type; the getters only read these
 * back.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

/**
 * Called when request of message with ellipse parameters
 */

public class EditEllipseCommand extends ObjectTypeValueCommand {

    @SerializedName("square_angle")
    private float squareAngle;
    @SerializedName("square_width")
    private float squareWidth;
    @SerializedName("square_length")
    private float squareLength;
    /**
     * The JSON key is "width", yet it fills the road width, not the square's width.
     */
    @SerializedName("width")
    private float roadWidth;
    private RoadMarkType markType;

    public float getSquareAngle() {
        return squareAngle;
    }

    public float getSquareWidth() {
        return squareWidth;
    }

    public float getSquareLength() {
        return squareLength;
    }

    public float getRoadWidth() {
        return roadWidth;
    }

    public RoadMarkType getMarkType() {
        return markType;
    }
}
