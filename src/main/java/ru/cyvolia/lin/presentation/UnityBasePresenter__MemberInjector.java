/*
 * Fills the four injected fields of UnityBasePresenter by looking up each field's type in the
 * given scope. It writes the protected fields directly, which the shared package allows. If any
 * getInstance call throws, the fields after it stay as they were.
 */
package ru.cyvolia.lin.presentation;

import android.content.Context;

import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.data.repository.UnityMessageRepository;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class UnityBasePresenter__MemberInjector implements MemberInjector<UnityBasePresenter> {
  @Override public void inject(UnityBasePresenter target, Scope scope) {
    target.rep = scope.getInstance(UnityMessageRepository.class);
    target.paramRep = scope.getInstance(ParameterRepository.class);
    target.tutorialManager = scope.getInstance(TutorialManager.class);
    target.context = scope.getInstance(Context.class);
  }
}
