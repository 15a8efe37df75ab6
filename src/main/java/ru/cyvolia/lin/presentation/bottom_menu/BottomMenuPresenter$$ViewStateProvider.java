/*
 * Gives Moxy a new BottomMenuView$$State to serve as the view state behind BottomMenuPresenter.
 */
package ru.cyvolia.lin.presentation.bottom_menu;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BottomMenuPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override public MvpViewState<? extends MvpView> getViewState() {
		return new BottomMenuView$$State();
	}
}
