package ru.cyvolia.lin.data.model.unity.commands.ingoing;

/**
 * Delivers data to create a Carthesian KSS image
 * Argument is a stream of bytes
 */

public class DekartKSSCommand extends TextureCommand {

    /**
     * Passes every argument unchanged to TextureCommand and adds no state of its own.
     */
    public DekartKSSCommand(String name, String lightId, byte[] texture, int width, int height) {
        super(name, lightId, texture, width, height);
    }
}
