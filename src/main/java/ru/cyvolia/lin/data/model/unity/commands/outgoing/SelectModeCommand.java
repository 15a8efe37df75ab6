/*
 * Sends an ObjectType's name, not the type itself, as its string value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;

public class SelectModeCommand extends StringValueCommand {
    public SelectModeCommand(ObjectType value){
        // A null type yields a null value rather than a NullPointerException.
        super(value == null ? null : value.getName());
    }
}
