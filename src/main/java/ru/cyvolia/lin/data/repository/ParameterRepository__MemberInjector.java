/*
 * Sets ParameterRepository's rep field from the given scope; the constructor's Toothpick.inject
 * call on the app scope reaches it.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ParameterRepository__MemberInjector
    implements MemberInjector<ParameterRepository> {
  @Override public void inject(ParameterRepository target, Scope scope) {
    target.rep = scope.getInstance(UnityMessageRepository.class);
  }
}
