/*
 * Passes its one string, the pdfPath, unchanged to StringValueCommand as its value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class CancelPdfCommand extends StringValueCommand {
    public CancelPdfCommand(String pdfPath){
        super(pdfPath);
    }
}
