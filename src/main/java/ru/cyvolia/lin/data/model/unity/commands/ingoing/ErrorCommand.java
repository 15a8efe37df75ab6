/*
 * Command carrying an ErrorType value next to the inherited name.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.ErrorType;

public class ErrorCommand extends BaseCommand {

    private ErrorType value;
}
