package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies of a touch event
 */

public class TouchEventCommand extends BaseCommand {
}
