/*
 * Builds ToolbarViewPresenter instances for Toothpick. createInstance calls the no-argument
 * constructor, then runs ToolbarViewPresenter__MemberInjector to fill the injected fields from the
 * scope. Every annotation query returns false, and getTargetScope returns the scope it was given,
 * so injection uses the requesting scope itself.
 */
package ru.cyvolia.lin.presentation.toolbar;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ToolbarViewPresenter__Factory implements Factory<ToolbarViewPresenter> {
  private MemberInjector<ToolbarViewPresenter> memberInjector = new ToolbarViewPresenter__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public ToolbarViewPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ToolbarViewPresenter toolbarViewPresenter = new ToolbarViewPresenter();
    memberInjector.inject(toolbarViewPresenter, targetScope);
    return toolbarViewPresenter;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
