/*
 * Sets SignInInteractor's repository from the given scope; from the factory, this replaces the
 * value the constructor injected.
 */
package com.dravera.baseplatform.model.interactor;

import ru.cyvolia.lin.data.repository.SignInRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInInteractor__MemberInjector implements MemberInjector<SignInInteractor> {
  @Override public void inject(SignInInteractor target, Scope scope) {
    target.signInRepository = scope.getInstance(SignInRepository.class);
  }
}
