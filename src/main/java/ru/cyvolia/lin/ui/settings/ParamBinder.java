/*
 * Pairs a Parameter with an on-screen control: onSet shows an incoming value and sendValue sends
 * the control's value, and both do nothing unless a subclass overrides them.
 */
package ru.cyvolia.lin.ui.settings;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.data.model.unity.types.Parameter;

class ParamBinder {
    final Parameter param;

    public ParamBinder(Parameter param) {
        this.param = param;
    }

    public void onSet(ParameterCommand cmd) {
        // default implementation: do nothing
    }

    public void sendValue() {
    }
}
