/*
 * Supplies Moxy with a new SelectLightingView$$State each time a SelectLightingPresenter needs a
 * view state that queues and replays view commands.
 */
package ru.cyvolia.lin.presentation.select_lighting;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * This is generated code. Do not modify!
 */
public class SelectLightingPresenter$$ViewStateProvider extends ViewStateProvider {

    public SelectLightingPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SelectLightingView$$State();
    }
}
