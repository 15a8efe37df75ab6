/*
 * Fills BottomMenuPresenter's injected fields from a Toothpick scope, handing the inherited fields
 * to the UnityBasePresenter injector.
 */
package ru.cyvolia.lin.presentation.bottom_menu;

import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BottomMenuPresenter__MemberInjector implements MemberInjector<ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter> {
  private MemberInjector<UnityBasePresenter> superMemberInjector = new UnityBasePresenter__MemberInjector();

  @Override
  public void inject(ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter target, Scope scope) {
    // Base-class fields are injected first, so they are already set when this class's own two
    // fields are assigned.
    this.superMemberInjector.inject(target, scope);
    // Each field is looked up by its class in the given scope and assigned directly.
    target.lightDB = scope.getInstance(ru.cyvolia.lin.data.repository.LightDBRepository.class);
    target.tutorialManager = scope.getInstance(ru.cyvolia.lin.presentation.tutorial.TutorialManager.class);
  }
}
