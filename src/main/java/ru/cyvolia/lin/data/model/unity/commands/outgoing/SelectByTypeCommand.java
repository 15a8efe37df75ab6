/*
 * Passes its value string unchanged to StringValueCommand as the command's value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class SelectByTypeCommand extends StringValueCommand {
    public SelectByTypeCommand(String value) {
        super(value);
    }
}
