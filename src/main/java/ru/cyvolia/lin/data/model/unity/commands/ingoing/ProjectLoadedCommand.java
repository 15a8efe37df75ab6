package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Notifies that the project is loaded
 */

public class ProjectLoadedCommand extends BaseCommand {
}
