/*
 * Passes its state string unchanged to StringValueCommand as the command's value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class SaveCommand extends StringValueCommand {
    public SaveCommand(String state){
        super(state);
    }
}
