/*
 * Assigns UnityMessageRepository's bridge field from the UnityBridge instance the given Toothpick
 * scope provides.
 */
package ru.cyvolia.lin.data.repository;

import ru.cyvolia.lin.data.unity.UnityBridge;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UnityMessageRepository__MemberInjector implements MemberInjector<UnityMessageRepository> {
  @Override
  public void inject(UnityMessageRepository target, Scope scope) {
    target.bridge = scope.getInstance(UnityBridge.class);
  }
}
