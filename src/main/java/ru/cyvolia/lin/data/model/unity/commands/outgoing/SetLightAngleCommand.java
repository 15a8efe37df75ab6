/*
 * Passes its float unchanged to FloatValueCommand; the class adds nothing else.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.FloatValueCommand;

public class SetLightAngleCommand extends FloatValueCommand {
    public SetLightAngleCommand(float value) {
        super(value);
    }
}
