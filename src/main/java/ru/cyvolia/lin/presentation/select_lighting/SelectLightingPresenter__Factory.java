/*
 * Toothpick factory that builds a SelectLightingPresenter with its no-argument constructor and
 * then fills its injected fields from the given scope. The constructor already injects from the
 * app scope, so the fields end up holding instances from the passed scope. Since every annotation
 * check returns false, each call creates a new, unscoped instance.
 */
package ru.cyvolia.lin.presentation.select_lighting;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This is generated code. Do not modify!
 */
@SuppressWarnings("all")
public final class SelectLightingPresenter__Factory implements Factory<SelectLightingPresenter> {

  private MemberInjector<SelectLightingPresenter> memberInjector = new SelectLightingPresenter__MemberInjector();

  @Override public SelectLightingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelectLightingPresenter selectLightingPresenter = new SelectLightingPresenter();
    // Runs after construction, so scope values overwrite whatever the constructor injected.
    memberInjector.inject(selectLightingPresenter, targetScope);
    return selectLightingPresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The instance is bound to the caller's scope as is, with no scope lookup.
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
