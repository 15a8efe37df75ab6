/*
 * Command naming the locked operation as a BlockType, the counterpart of UnblockOperationCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.BlockType;

/**
 * Operation locks
 */

public class BlockOperationCommand extends BaseCommand {

    private BlockType value;
}
