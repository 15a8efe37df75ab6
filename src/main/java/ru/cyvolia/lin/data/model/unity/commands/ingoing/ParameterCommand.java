/*
 * One named parameter: Gson reads pname into a Parameter and keeps the value as raw text with a
 * min and max. getFloat, getMarkType and getBoolean parse that text on each call. When parsing
 * throws, they log at debug level and return 0, NONE or false.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

public class ParameterCommand extends BaseCommand {
    private static final String TAG = "ParameterCommand";

    @SerializedName("pname")
    private Parameter parameter;

    private String value;

    private float min;

    private float max;

    public Parameter getParameter() {
        return parameter;
    }

    public String getValue() {
        return value;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getFloat() {
        try {
            // Float.valueOf trims spaces: " 2.5" gives 2.5f, while "abc" or a null value throws
            // and yields 0f.
            return Float.valueOf(value);
        } catch (Exception e) {
            Log.d(TAG, "Can not convert string to float: " + value + " par: " + parameter);
            return 0f;
        }
    }

    public RoadMarkType getMarkType() {
        try {
            // Any exception from getByName returns NONE instead.
            return RoadMarkType.getByName(value);
        } catch (Exception e) {
            Log.d(TAG, "Can not convert string to Marktype: " + value + " par: " + parameter);
            return RoadMarkType.NONE;
        }
    }

    public boolean getBoolean() {
        try {
            // Only "true" in any letter case gives true; "yes", "1" or null give false.
            return Boolean.valueOf(value);
        } catch (Exception e) {
            Log.d(TAG, "Can not convert string to boolean: " + value + " par: " + parameter);
            return false;
        }
    }
}
