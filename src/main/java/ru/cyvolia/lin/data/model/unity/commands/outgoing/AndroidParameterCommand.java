/*
 * Carries a named string value, with the androidParameter passed to StringValueCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class AndroidParameterCommand extends StringValueCommand {
    public AndroidParameterCommand(String name, String androidParameter) {
        super(androidParameter);
        // name is an inherited field, so it is set after the super call.
        this.name = name;
    }
}
