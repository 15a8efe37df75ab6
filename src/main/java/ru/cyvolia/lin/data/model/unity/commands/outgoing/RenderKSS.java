/*
 * Command holding an int width and a rawData flag, both required by its only constructor.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class RenderKSS extends BaseCommand {
    public int width;
    public boolean rawData;

    public RenderKSS(int width, boolean rawData){
        this.width = width;
        this.rawData = rawData;
    }
}
