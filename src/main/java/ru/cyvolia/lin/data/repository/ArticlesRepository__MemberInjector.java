/*
 * Fills ArticlesRepository's injected fields by asking the scope for an Api and a
 * DatabaseProvider. It writes the package-private fields directly, so it has to stay in the same
 * package.
 */
package ru.cyvolia.lin.data.repository;

import ru.cyvolia.lin.data.db.DatabaseProvider;
import ru.cyvolia.lin.data.server.Api;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ArticlesRepository__MemberInjector implements MemberInjector<ArticlesRepository> {
  @Override
  public void inject(ArticlesRepository target, Scope scope) {
    target.api = scope.getInstance(Api.class);
    target.databaseProvider = scope.getInstance(DatabaseProvider.class);
  }
}
