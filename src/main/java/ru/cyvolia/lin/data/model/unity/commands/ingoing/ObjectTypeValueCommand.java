package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;

/**
 * Carries the type of the object to edit
 */

public class ObjectTypeValueCommand extends BaseCommand {

    /**
     * Read from the JSON key type; null when the payload omits it.
     */
    private ObjectType type;

    public ObjectType getType() {
        return type;
    }
}
