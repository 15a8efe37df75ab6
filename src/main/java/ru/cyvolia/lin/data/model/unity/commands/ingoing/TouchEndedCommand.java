package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies that the touch ends
 */

public class TouchEndedCommand extends BaseCommand {
}
