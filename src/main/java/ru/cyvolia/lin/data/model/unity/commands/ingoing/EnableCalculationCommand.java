/*
 * Flag command that turns the calculation on or off.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Enables or disables the calculation
 */
public class EnableCalculationCommand extends BaseCommand {
    /**
     * The flag arrives under the JSON key "type"; a missing key leaves it false.
     */
    @SerializedName("type")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
