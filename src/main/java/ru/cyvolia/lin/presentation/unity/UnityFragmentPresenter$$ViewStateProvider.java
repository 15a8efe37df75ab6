/*
 * Gives Moxy the view state for this presenter, a new UnityView$$State instance on every call.
 */
package ru.cyvolia.lin.presentation.unity;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UnityFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UnityView$$State();
    }
}
