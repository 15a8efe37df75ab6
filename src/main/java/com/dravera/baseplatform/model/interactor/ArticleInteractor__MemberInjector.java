/*
 * Fills ArticleInteractor's two package-visible fields by asking the given scope for an
 * ArticlesRepository and a DatabaseProvider, overwriting any values they already hold.
 */
package com.dravera.baseplatform.model.interactor;

import ru.cyvolia.lin.data.db.DatabaseProvider;
import ru.cyvolia.lin.data.repository.ArticlesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ArticleInteractor__MemberInjector implements MemberInjector<ArticleInteractor> {
  @Override public void inject(ArticleInteractor target, Scope scope) {
    target.articlesRepository = scope.getInstance(ArticlesRepository.class);
    target.databaseProvider = scope.getInstance(DatabaseProvider.class);
  }
}
