package ru.cyvolia.lin.data.model.unity.commands.outgoing;

import ru.cyvolia.lin.data.model.unity.commands.base.StringValueCommand;
import ru.cyvolia.lin.data.model.unity.types.Parameter;

public class GetParameter extends StringValueCommand {
    /**
     * Use this form when the key is already a string and no Parameter exists.
     */
    public GetParameter(String param) {
        super(param);
    }

    /**
     * Passes param.getName(), the lower-case key the scene uses, so a null Parameter throws
     * NullPointerException here.
     */
    public GetParameter(Parameter param) {
        this(param.getName());
    }
}
