/*
 * Parameters of the light being edited, as filled by Gson: the placement numbers overhang, height,
 * tilt and angle, the light's id and type name, and its form as an ObjectType; the class only
 * stores and returns them.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;

/**
 * Parameters of the light being edited
 */

public class EditLightCommand extends BaseCommand {

    private float overhang;
    private float height;
    private float tilt;
    private float angle;

    @SerializedName("light_type")
    private String lightType;
    private String id;
    /**
     * The key form_type fills an ObjectType, so its getter is getObjectType.
     */
    @SerializedName("form_type")
    private ObjectType objectType;

    public float getHeight() {
        return height;
    }

    public float getOverhang() {
        return overhang;
    }

    public float getTilt() {
        return tilt;
    }

    public float getAngle() {
        return angle;
    }

    public String getLightType() {
        return lightType;
    }

    public String getId() {
        return id;
    }

    public ObjectType getObjectType() {
        return objectType;
    }
}
