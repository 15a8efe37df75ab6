/*
 * Fills UnityFragmentPresenter's injected fields from a Toothpick scope. It delegates first to the
 * base presenter's injector, then resolves its own TutorialManager.
 */
package ru.cyvolia.lin.presentation.unity;

import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityFragmentPresenter__MemberInjector implements MemberInjector<UnityFragmentPresenter> {

  private MemberInjector<UnityBasePresenter> superMemberInjector = new UnityBasePresenter__MemberInjector();

  @Override
  public void inject(UnityFragmentPresenter target, Scope scope) {
    // Base-class fields are set before this class's own field, so the base's injected state is in
    // place first.
    this.superMemberInjector.inject(target, scope);
    target.tutorialManager = scope.getInstance(TutorialManager.class);
  }
}
