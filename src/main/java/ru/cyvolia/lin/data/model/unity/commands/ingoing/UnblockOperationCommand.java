/*
 * Command naming the unlocked operation as a BlockType, the counterpart of BlockOperationCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.BlockType;

/**
 * Operation unlocks
 */

public class UnblockOperationCommand extends BaseCommand {

    private BlockType value;
}
