/*
 * Builds TutorialManager instances for Toothpick. The constructor already injects rep from the
 * scope named app scope. TutorialManager__MemberInjector then sets rep again from the scope passed
 * to createInstance, so that scope's instance is the one kept. No annotation query returns true,
 * and the target scope is the one given.
 */
package ru.cyvolia.lin.presentation.tutorial;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TutorialManager__Factory implements Factory<TutorialManager> {
  private MemberInjector<TutorialManager> memberInjector = new TutorialManager__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public TutorialManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TutorialManager tutorialManager = new TutorialManager();
    memberInjector.inject(tutorialManager, targetScope);
    return tutorialManager;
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
