/*
 * Command holding an id and a light type string, both stored exactly as passed, nulls included.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class LightDataCommand extends BaseCommand {
    public String id;
    public String lightType;

    public LightDataCommand(String id, String lightType){
        this.id = id;
        this.lightType = lightType;
    }
}
