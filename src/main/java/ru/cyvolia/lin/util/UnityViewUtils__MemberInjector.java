/*
 * Fills UnityViewUtils's rep field from the given scope; the singleton's constructor reaches it
 * through Toothpick.inject.
 */
package ru.cyvolia.lin.util;

import ru.cyvolia.lin.data.repository.UnityMessageRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityViewUtils__MemberInjector implements MemberInjector<UnityViewUtils> {
  @Override public void inject(UnityViewUtils target, Scope scope) {
    target.rep = scope.getInstance(ru.cyvolia.lin.data.repository.UnityMessageRepository.class);
  }
}
