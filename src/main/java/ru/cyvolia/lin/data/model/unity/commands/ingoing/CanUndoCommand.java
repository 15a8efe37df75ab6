/*
 * Undo availability sent as an integer and turned into a flag.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.IntegerValueCommand;

/**
 * Possibility of undo operation
 */

public class CanUndoCommand extends IntegerValueCommand {

    public boolean isEnable() {
        // Only exactly 1 counts: 0, 2 or -1 all give false.
        return getValue() == 1;
    }
}
