/*
 * Carries the names of the lights in use.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Names of the lights used
 */

public class UsedLightsCommand extends BaseCommand {

    /**
     * Read from the JSON key "value"; a missing key leaves the list null, not empty.
     */
    @SerializedName("value")
    private List<String> lightNames;

    public List<String> getLightNames() {
        return lightNames;
    }
}
