/*
 * Fills a ToolbarViewPresenter's injected fields from a Toothpick scope.
 */
package ru.cyvolia.lin.presentation.toolbar;

import ru.cyvolia.lin.data.repository.ProjectManagerRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ToolbarViewPresenter__MemberInjector implements MemberInjector<ToolbarViewPresenter> {
  private MemberInjector<UnityBasePresenter> superMemberInjector = new UnityBasePresenter__MemberInjector();

  @Override public void inject(ToolbarViewPresenter target, Scope scope) {
    // Base-class fields are injected first through UnityBasePresenter__MemberInjector, then
    // projectManager is taken from the same scope.
    superMemberInjector.inject(target, scope);
    target.projectManager = scope.getInstance(ProjectManagerRepository.class);
  }
}
