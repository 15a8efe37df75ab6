package ru.cyvolia.lin.presentation.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the LoginView$$State that queues commands for this presenter's views.
 */
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override public MvpViewState<? extends MvpView> getViewState() {
		return new ru.cyvolia.lin.presentation.login.LoginView$$State();
	}
}
