/*
 * Tells Moxy how to create and attach the one ArticlesPresenter of an ArticlesFragment. Unlike the
 * article screen, there is no getTag override, and providePresenter builds a new ArticlesPresenter
 * with no arguments and no data from the fragment.
 */
package ru.cyvolia.lin.ui.articles;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.articles.ArticlesPresenter;

public class ArticlesFragment$$PresentersBinder extends PresenterBinder<ArticlesFragment> {

  @Override
  public List<PresenterField<? super ArticlesFragment>> getPresenterFields() {
    List<PresenterField<? super ArticlesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new ArticlesPresenterBinder());
    return presenters;
  }

  public class ArticlesPresenterBinder extends PresenterField<ArticlesFragment> {

    public ArticlesPresenterBinder() {
      // The null second argument gives no fixed tag for this presenter.
      super("articlesPresenter", null, ArticlesPresenter.class);
    }

    @Override
    public void bind(ArticlesFragment target, MvpPresenter presenter) {
      // Moxy passes in the presenter it created or kept; the presenter is cast to the field's type
      // and stored.
      target.articlesPresenter = (ArticlesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ArticlesFragment delegated) {
      return new ArticlesPresenter();
    }
  }
}
