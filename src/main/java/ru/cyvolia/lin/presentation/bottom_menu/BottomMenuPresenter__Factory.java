/*
 * Toothpick factory that builds a BottomMenuPresenter with its no-argument constructor and fills
 * its injected fields from the scope it is asked in. Every annotation query returns false, so each
 * call creates a new instance that is not cached in any scope.
 */
package ru.cyvolia.lin.presentation.bottom_menu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BottomMenuPresenter__Factory implements Factory<ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter> {
  private MemberInjector<ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter> memberInjector = new BottomMenuPresenter__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter bottomMenuPresenter = new ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter();
    // Injection happens after construction, so the presenter's injected fields are still null
    // inside its constructor.
    memberInjector.inject(bottomMenuPresenter, targetScope);
    return bottomMenuPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, injection uses the scope the request came from.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
