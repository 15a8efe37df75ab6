package ru.cyvolia.lin.data.model.unity.commands.ingoing;

/**
 * Called when determines the need to change the parameters of a solid object form
 */

public class EditSolidObjectCommand extends ObjectTypeValueCommand {
    /**
     * Filled from the JSON key angle; defaults to 0 when absent.
     */
    private float angle;
}
