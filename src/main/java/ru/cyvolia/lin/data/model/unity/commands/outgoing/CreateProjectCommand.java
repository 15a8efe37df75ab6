/*
 * Passes its settings string unchanged to StringValueCommand as the command's single value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class CreateProjectCommand extends StringValueCommand {
    public CreateProjectCommand(String settings){
        super(settings);
    }
}
