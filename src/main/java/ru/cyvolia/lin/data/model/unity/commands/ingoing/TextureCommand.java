/*
 * Texture bytes of one light with width and height, set only by the constructor; base of
 * DekartKSSCommand and PolarKSSCommand.
 */
package ru.cyvolia.lin.data.model.unity.commands.ingoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

/**
 * Texture data of a light
 */

public class TextureCommand extends BaseCommand {

    private String lightId;
    private byte[] texture;
    private int width;
    private int height;

    public TextureCommand(String name, String lightId, byte[] texture, int width, int height) {
        super(name);
        this.lightId = lightId;
        // The array is stored as given, not copied, so the sender and every reader share it; width
        // and height are not checked against its length.
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public String getLightId() {
        return lightId;
    }

    public byte[] getTexture() {
        return texture;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
