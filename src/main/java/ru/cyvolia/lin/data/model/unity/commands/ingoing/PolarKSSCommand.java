package ru.cyvolia.lin.data.model.unity.commands.ingoing;

/**
 * Delivers data to create a polar KSS image
 * Argument is a stream of bytes
 */

public class PolarKSSCommand extends TextureCommand {

    /**
     * Passes every argument unchanged to TextureCommand and adds no state of its own.
     */
    public PolarKSSCommand(String name, String lightId, byte[] texture, int width, int height) {
        super(name, lightId, texture, width, height);
    }
}
