package ru.cyvolia.lin.data.model.unity.commands.base;

/**
 * Commands to change structure of data: selection, adding, deleting of lights, takes
 * This is instruction for drawers side
 */

public abstract class LayerCommand extends BaseCommand {

}
