/*
 * Command carrying one public boolean flag, which can be left at its default.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class EducationModeCommand extends BaseCommand {
    /**
     * Defaults to true, so the no-argument constructor yields a true flag.
     */
    public boolean value = true;

    public EducationModeCommand(){}
    public EducationModeCommand(boolean value){ this.value = value; }
}
