/*
 * Toothpick member injector for SelectLightingPresenter. It first fills the fields declared by
 * UnityBasePresenter through that class's own injector, then sets the repository, tutorial manager
 * and analytics fields from the given scope. The fields are package-private, which is what lets
 * this class in the same package assign them directly.
 */
package ru.cyvolia.lin.presentation.select_lighting;

import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.UnityBasePresenter__MemberInjector;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This is generated code. Do not modify!
 */
@SuppressWarnings("all")
public final class SelectLightingPresenter__MemberInjector implements MemberInjector<SelectLightingPresenter> {

  private MemberInjector<UnityBasePresenter> superMemberInjector = new UnityBasePresenter__MemberInjector();

  @Override public void inject(SelectLightingPresenter target, Scope scope) {
    // Parent fields are injected first, so base-class state is in place before subclass fields are
    // set.
    superMemberInjector.inject(target, scope);
    target.lightRep = scope.getInstance(LightDBRepository.class);
    target.tutorialManager = scope.getInstance(TutorialManager.class);
    target.linMobileAnalytics = scope.getInstance(LinMobileAnalytics.class);
  }
}
