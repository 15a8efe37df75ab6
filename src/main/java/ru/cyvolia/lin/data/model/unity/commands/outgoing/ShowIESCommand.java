/*
 * Wraps a file string as the command's single StringValueCommand value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class ShowIESCommand extends StringValueCommand {
    public ShowIESCommand(String file) {super(file);}
}
