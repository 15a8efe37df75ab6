package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies of new point selecting to take
 */

public class OnPointSelectedCommand extends BaseCommand {
}
