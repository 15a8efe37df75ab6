package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies of new Placeholder form adding to take
 */

public class PlaceholderAddedCommand extends BaseCommand {
}
