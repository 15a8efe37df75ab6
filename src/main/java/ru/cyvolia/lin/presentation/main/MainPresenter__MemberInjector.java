/*
 * Fills MainPresenter's injected fields from a Toothpick scope, starting with the fields declared
 * on UnityBasePresenter and then setting five of its own from the same scope.
 */
package ru.cyvolia.lin.presentation.main;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.data.repository.ProjectManagerRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainPresenter__MemberInjector implements MemberInjector<MainPresenter> {
  /**
   * Handles the UnityBasePresenter part, so the superclass fields are not listed again here.
   */
  private MemberInjector<UnityBasePresenter>
      superMemberInjector =
      new UnityBasePresenter__MemberInjector();

  @Override public void inject(MainPresenter target, Scope scope) {
    // Superclass fields are set first, so they are already present when the subclass fields
    // follow.
    superMemberInjector.inject(target, scope);
    target.projectManager = scope.getInstance(ProjectManagerRepository.class);
    target.lightRep = scope.getInstance(LightDBRepository.class);
    target.tutorialManager = scope.getInstance(TutorialManager.class);
    target.linMobileAnalytics = scope.getInstance(LinMobileAnalytics.class);
    target.paramRep = scope.getInstance(ParameterRepository.class);
  }
}
