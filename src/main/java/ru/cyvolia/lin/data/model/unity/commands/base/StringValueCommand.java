/*
 * Command holding one string value, used by PdfGeneratedCommand; the no-argument constructor
 * leaves it null.
 */
package ru.cyvolia.lin.data.model.unity.commands.base;

public class StringValueCommand extends BaseCommand {

    private String value;

    public StringValueCommand() {

    }

    public StringValueCommand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
