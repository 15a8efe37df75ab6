/*
 * Gives the settings presenter a new view state that records settings commands and replays them to
 * attached views.
 */
package ru.cyvolia.lin.presentation.settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsViewState$$State();
    }
}
