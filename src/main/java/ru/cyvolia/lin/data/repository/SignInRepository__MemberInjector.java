/*
 * Fills a SignInRepository's api and tokenManager fields with the Api and TokenManager instances
 * the given Toothpick scope provides.
 */
package ru.cyvolia.lin.data.repository;

import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.server.Api;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInRepository__MemberInjector implements MemberInjector<SignInRepository> {
  @Override
  public void inject(SignInRepository target, Scope scope) {
    target.api = scope.getInstance(Api.class);
    target.tokenManager = scope.getInstance(TokenManager.class);
  }
}
