package ru.cyvolia.lin.presentation.articles;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the ArticlesView$$State that queues commands for this presenter's views.
 */
public class ArticlesPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override public MvpViewState<? extends MvpView> getViewState() {
		return new ru.cyvolia.lin.presentation.articles.ArticlesView$$State();
	}
}
