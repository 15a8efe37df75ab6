/*
 * Fills the presenter's injected fields: first the UnityBasePresenter fields through that class's
 * own injector, then lightRep from the same scope.
 */
package ru.cyvolia.lin.presentation.example_projects;

import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExampleProjectsPresenter__MemberInjector implements MemberInjector<ExampleProjectsPresenter> {
  private MemberInjector<UnityBasePresenter> superMemberInjector = new UnityBasePresenter__MemberInjector();

  @Override public void inject(ExampleProjectsPresenter target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.lightRep = scope.getInstance(LightDBRepository.class);
  }
}
