/*
 * Declares the calls the settings presenter makes on its view: one parameter at a time, a texture
 * path, and the education mode flag.
 */
package ru.cyvolia.lin.presentation.settings;

import moxy.MvpView;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;

public interface SettingsViewState extends MvpView {
    void applyParameter(ParameterCommand par);

    void setTexture(String path);

    void setEducationMode(boolean enable);
}
