/*
 * Sets LogoutRepository's package-private api and tokenManager fields from whatever scope it is
 * given.
 */
package ru.cyvolia.lin.data.repository;

import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.server.Api;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LogoutRepository__MemberInjector implements MemberInjector<LogoutRepository> {
  @Override public void inject(LogoutRepository target, Scope scope) {
    target.api = scope.getInstance(Api.class);
    target.tokenManager = scope.getInstance(TokenManager.class);
  }
}
