/*
 * Lighting results as filled by Gson: overall uniformity, average, max and min, the road average,
 * minimum and min-to-average values, and two flags; the class only stores and returns them.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class LightingDataCommand extends BaseCommand {

    private float uniformity;
    private float average;
    private float max;
    private float min;
    @SerializedName("has_road")
    private boolean hasRoads;
    @SerializedName("average_road")
    private float averageRoad;
    @SerializedName("min_road")
    private float minRoad;
    @SerializedName("min_to_average_road")
    private float minToAverageRoad;
    /**
     * The key "status" fills lightInfoExist; a missing key leaves it false.
     */
    @SerializedName("status")
    private boolean lightInfoExist;

    public boolean isLightInfoExist() {
        return lightInfoExist;
    }

    public boolean isHasRoads() {
        return hasRoads;
    }

    public float getAverage() {
        return average;
    }

    public float getUniformity() {
        return uniformity;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getAverageRoad() {
        return averageRoad;
    }

    public float getMinRoad() {
        return minRoad;
    }

    public float getMinToAverageRoad() {
        return minToAverageRoad;
    }
}
