/*
 * Builds LoginPresenter instances for Toothpick. createInstance calls the no-argument constructor,
 * then fills the injected fields from the scope it was given, because getTargetScope returns that
 * same scope. Every annotation flag reports false, so the binding carries no scope, singleton or
 * releasable rule, and each createInstance call yields a new presenter.
 */
package ru.cyvolia.lin.presentation.login;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginPresenter__Factory implements Factory<LoginPresenter> {
  private MemberInjector<LoginPresenter> memberInjector = new LoginPresenter__MemberInjector();

  @Override public LoginPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginPresenter loginPresenter = new LoginPresenter();
    memberInjector.inject(loginPresenter, targetScope);
    return loginPresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
