/*
 * Toothpick factory for UnityBasePresenter. createInstance runs the constructor, which already
 * injects from the "app scope", then applies the member injector with the scope passed in. The
 * fields end up holding instances from that scope, and each call returns a new presenter.
 */
package ru.cyvolia.lin.presentation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class UnityBasePresenter__Factory implements Factory<UnityBasePresenter> {
  private MemberInjector<UnityBasePresenter> memberInjector = new UnityBasePresenter__MemberInjector();

  public UnityBasePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UnityBasePresenter presenter = new UnityBasePresenter();
    // Runs after construction and overwrites what the constructor injected; if the two scopes
    // differ, the passed scope's instances are kept.
    memberInjector.inject(presenter, targetScope);
    return presenter;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }
}
