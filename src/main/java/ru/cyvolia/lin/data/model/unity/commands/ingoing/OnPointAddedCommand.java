package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies of new point adding to take
 */

public class OnPointAddedCommand extends BaseCommand {
}
