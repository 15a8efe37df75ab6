/*
 * Unzip progress as a float; the only constructor forwards the value to FloatValueCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

/**
 * Unzip proccess
 */

public class UnzipProgressCommand extends FloatValueCommand {

    public UnzipProgressCommand(float value) {
        super(value);
    }
}
