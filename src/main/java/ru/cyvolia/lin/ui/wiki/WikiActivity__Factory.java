/*
 * Builds a WikiActivity for the injection library and fills its injected fields through
 * WikiActivity__MemberInjector, using the scope it is handed.
 */
package ru.cyvolia.lin.ui.wiki;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WikiActivity__Factory implements Factory<WikiActivity> {
  private MemberInjector<WikiActivity> memberInjector = new WikiActivity__MemberInjector();

  @Override public WikiActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WikiActivity wikiActivity = new WikiActivity();
    memberInjector.inject(wikiActivity, targetScope);
    return wikiActivity;
  }

  /**
   * Every annotation flag here returns false, and getTargetScope returns the given scope
   * unchanged, so each call yields a new, unscoped instance.
   */
  @Override public boolean hasScopeAnnotation() {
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
