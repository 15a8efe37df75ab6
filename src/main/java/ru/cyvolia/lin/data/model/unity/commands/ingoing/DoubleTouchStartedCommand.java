package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies that the double tap starts
 */

public class DoubleTouchStartedCommand extends BaseCommand {
}
