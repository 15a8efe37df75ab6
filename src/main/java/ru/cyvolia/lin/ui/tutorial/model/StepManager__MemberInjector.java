/*
 * Fills StepManager's package-visible tutorialManager field with the TutorialManager instance from
 * the given scope, so the field cannot be private.
 */
package ru.cyvolia.lin.ui.tutorial.model;

import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * MemberInjector class for {@link StepManager}
 */
@SuppressWarnings({"unchecked", "MissingNullableAnnotation"})
public final class StepManager__MemberInjector implements MemberInjector<StepManager> {
  @Override
  public void inject(StepManager target, Scope scope) {
    target.tutorialManager = scope.getInstance(TutorialManager.class);
  }
}
