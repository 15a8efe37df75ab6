/*
 * Builds SettingsPresenter for Toothpick by calling the no-argument constructor, then filling
 * injected fields through the member injector in the same scope.
 */
package ru.cyvolia.lin.presentation.settings;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsPresenter__Factory implements Factory<SettingsPresenter> {
  private MemberInjector<SettingsPresenter> memberInjector = new SettingsPresenter__MemberInjector();

  @Override public SettingsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsPresenter settingsPresenter = new SettingsPresenter();
    memberInjector.inject(settingsPresenter, targetScope);
    return settingsPresenter;
  }

  /**
   * All annotation flags report false, so the presenter is unscoped and each request makes a new
   * one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
