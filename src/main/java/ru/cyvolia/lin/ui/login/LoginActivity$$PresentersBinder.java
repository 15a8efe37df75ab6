/*
 * Tells Moxy how to supply LoginActivity's presenter. getPresenterFields returns one
 * PresenterField, which names the field and creates a new LoginPresenter when asked. It also
 * assigns the presenter it is given into loginPresenter.
 */
package ru.cyvolia.lin.ui.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.login.LoginPresenter;

/**
 * Registers the single loginPresenter field with Moxy.
 */
public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {

  @Override
  public List<PresenterField<? super LoginActivity>> getPresenterFields() {
    List<PresenterField<? super LoginActivity>> presenters = new ArrayList<>(1);
    presenters.add(new LoginPresenterBinder());
    return presenters;
  }

  public class LoginPresenterBinder extends PresenterField<LoginActivity> {

    public LoginPresenterBinder() {
      super("loginPresenter", null, LoginPresenter.class);
    }

    @Override
    public void bind(LoginActivity target, MvpPresenter presenter) {
      // The cast relies on Moxy handing back a presenter this binder provided, which is always a
      // LoginPresenter.
      target.loginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginActivity delegated) {
      return new LoginPresenter();
    }
  }
}
