/*
 * Command holding one int value; the no-argument constructor leaves it 0, which CanRedoCommand and
 * CanUndoCommand read as disabled.
 */
package ru.cyvolia.lin.data.model.unity.commands.base;

public class IntegerValueCommand extends BaseCommand {

    private int value;

    public IntegerValueCommand() {

    }

    public IntegerValueCommand(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
