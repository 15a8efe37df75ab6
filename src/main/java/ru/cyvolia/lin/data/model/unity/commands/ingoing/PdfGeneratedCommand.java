package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

/**
 * PDF is generated
 * Single path
 */

public class PdfGeneratedCommand extends StringValueCommand {
}
