/*
 * Gives Moxy the view state for UnityBasePresenter; each call returns a new MvpView$$State.
 */
package ru.cyvolia.lin.presentation;

import moxy.MvpView;
import moxy.MvpView$$State;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UnityBasePresenter$$ViewStateProvider extends ViewStateProvider{

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new MvpView$$State();
    }
}
