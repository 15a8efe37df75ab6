/*
 * Supplies Moxy with the view state for ExampleProjectsPresenter; each call returns a new
 * ExampleProjectsView$$State.
 */
package ru.cyvolia.lin.presentation.example_projects;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExampleProjectsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.cyvolia.lin.presentation.example_projects.ExampleProjectsView$$State();
    }
}
