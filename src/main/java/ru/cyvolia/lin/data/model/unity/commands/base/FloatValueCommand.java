package ru.cyvolia.lin.data.model.unity.commands.base;

public class FloatValueCommand extends BaseCommand {

    private float value;

    /**
     * Value stays 0 until Gson fills it from the message.
     */
    public FloatValueCommand() {

    }

    public FloatValueCommand(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
