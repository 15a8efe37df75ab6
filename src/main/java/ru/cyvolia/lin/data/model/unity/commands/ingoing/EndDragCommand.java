package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies of drag end
 */

public class EndDragCommand extends BaseCommand {
}
