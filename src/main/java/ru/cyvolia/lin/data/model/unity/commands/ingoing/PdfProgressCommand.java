package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

/**
 * PDF generation progress
 */

public class PdfProgressCommand extends FloatValueCommand {
}
