/*
 * Command carrying one boolean flag that the caller must always supply when constructing it.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class EnableSceneMovementCommand extends BaseCommand {

    public boolean value;
    public EnableSceneMovementCommand(boolean value){ this.value = value; }
}
