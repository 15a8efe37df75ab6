/*
 * Passes its param string unchanged to StringValueCommand as the command's value.
 */
package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;

public class GetLightingData extends StringValueCommand {
    public GetLightingData(String param) {
        super(param);
    }
}
