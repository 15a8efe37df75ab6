/*
 * Command carrying one boolean that the caller must give, since no default constructor exists.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;

public class PhotometryMode extends BaseCommand {
    public boolean value;
    public PhotometryMode(boolean value){
        this.value = value;
    }
}
