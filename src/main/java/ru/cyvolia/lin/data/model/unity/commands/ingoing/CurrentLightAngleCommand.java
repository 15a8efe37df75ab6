package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

/**
 * Angle of current selected light
 */

public class CurrentLightAngleCommand extends FloatValueCommand {
}
