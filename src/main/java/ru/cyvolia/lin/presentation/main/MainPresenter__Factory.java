/*
 * Creates MainPresenter instances for Toothpick. It constructs the presenter with no arguments and
 * then runs MainPresenter__MemberInjector against the scope that getTargetScope returns unchanged.
 * All annotation flags return false, so nothing ties the binding to a scope, a singleton or
 * release handling, and every createInstance call builds a separate presenter.
 */
package ru.cyvolia.lin.presentation.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainPresenter__Factory implements Factory<MainPresenter> {
  private MemberInjector<MainPresenter> memberInjector = new MainPresenter__MemberInjector();

  @Override public MainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainPresenter mainPresenter = new MainPresenter();
    memberInjector.inject(mainPresenter, targetScope);
    return mainPresenter;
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
