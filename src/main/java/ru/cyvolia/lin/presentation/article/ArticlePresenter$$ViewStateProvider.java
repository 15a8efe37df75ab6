/*
 * Supplies Moxy with a new ArticleView$$State to serve as the view state between ArticlePresenter
 * and its views.
 */
package ru.cyvolia.lin.presentation.article;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ArticlePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override public MvpViewState<? extends MvpView> getViewState() {
		return new ru.cyvolia.lin.presentation.article.ArticleView$$State();
	}
}
