package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Catalog of current (latest) selected light
 */

public class CurrentCatalogCommand extends BaseCommand {

}
