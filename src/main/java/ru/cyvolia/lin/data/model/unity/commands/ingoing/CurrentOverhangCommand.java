package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

/**
 * Overhang of current selected light
 */

public class CurrentOverhangCommand extends FloatValueCommand {

}
