/*
 * Sets a TutorialManager's rep field from the given Toothpick scope, replacing any value it held
 * before.
 */
package ru.cyvolia.lin.presentation.tutorial;

import ru.cyvolia.lin.data.repository.UnityMessageRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TutorialManager__MemberInjector implements MemberInjector<TutorialManager> {
  @Override public void inject(TutorialManager target, Scope scope) {
    target.rep = scope.getInstance(UnityMessageRepository.class);
  }
}
