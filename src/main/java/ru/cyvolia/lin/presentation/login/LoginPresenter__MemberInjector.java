/*
 * Sets LoginPresenter's signInInteractor to the SignInInteractor that the given Toothpick scope
 * resolves, and touches no other field.
 */
package ru.cyvolia.lin.presentation.login;

import com.dravera.baseplatform.model.interactor.SignInInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginPresenter__MemberInjector implements MemberInjector<LoginPresenter> {

  @Override public void inject(LoginPresenter target, Scope scope) {
    target.signInInteractor = scope.getInstance(SignInInteractor.class);
  }
}
