/*
 * Tells the Moxy framework how to supply and attach the single ArticlePresenter of an
 * ArticleActivity. getPresenterFields returns one field descriptor. Through it Moxy asks the
 * activity for a tag and, when needed, for a new presenter, then stores the presenter in the
 * activity's articlePresenter field.
 */
package ru.cyvolia.lin.ui.article;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.article.ArticlePresenter;

public class ArticleActivity$$PresentersBinder extends PresenterBinder<ArticleActivity> {

  @Override
  public List<PresenterField<? super ArticleActivity>> getPresenterFields() {
    List<PresenterField<? super ArticleActivity>> presenters = new ArrayList<>(1);
    presenters.add(new ArticlePresenterBinder());
    return presenters;
  }

  public class ArticlePresenterBinder extends PresenterField<ArticleActivity> {

    public ArticlePresenterBinder() {
      // The null second argument gives no fixed tag, so the tag comes from getTag for each
      // activity.
      super("articlePresenter", null, ArticlePresenter.class);
    }

    @Override
    public void bind(ArticleActivity target, MvpPresenter presenter) {
      target.articlePresenter = (ArticlePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ArticleActivity delegated) {
      return delegated.provideArticlePresenter();
    }

    @Override
    public String getTag(ArticleActivity delegated) {
      // String.valueOf turns a null tag into the text "null" instead of passing null on.
      return String.valueOf(delegated.provideArticlePresenterTag());
    }
  }
}
