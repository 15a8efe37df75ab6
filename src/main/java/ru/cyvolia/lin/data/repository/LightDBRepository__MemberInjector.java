/*
 * Sets LightDBRepository's rep field to the scope's UnityMessageRepository, writing the
 * package-private field directly.
 */
package ru.cyvolia.lin.data.repository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LightDBRepository__MemberInjector implements MemberInjector<LightDBRepository> {
  @Override
  public void inject(LightDBRepository target, Scope scope) {
    target.rep = scope.getInstance(UnityMessageRepository.class);
  }
}
