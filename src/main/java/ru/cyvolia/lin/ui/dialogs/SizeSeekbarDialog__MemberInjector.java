/*
 * Fills the dialog's repository field from the given Toothpick scope; the dialog's
 * Toothpick.inject call relies on it.
 */
package ru.cyvolia.lin.ui.dialogs;

import ru.cyvolia.lin.data.repository.UnityMessageRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SizeSeekbarDialog__MemberInjector implements MemberInjector<SizeSeekbarDialog> {
  @Override
  public void inject(SizeSeekbarDialog target, Scope scope) {
    target.rep = scope.getInstance(UnityMessageRepository.class);
  }
}
