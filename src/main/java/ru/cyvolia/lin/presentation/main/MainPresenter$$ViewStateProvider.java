/*
 * Returns a fresh MainView$$State on each call; it queues the commands MainPresenter sends to its
 * views.
 */
package ru.cyvolia.lin.presentation.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
