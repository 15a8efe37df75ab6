/*
 * Passes its settings string unchanged to StringValueCommand as the command's value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class SquareMark extends StringValueCommand {
    public SquareMark(String settings){
        super(settings);
    }
}
