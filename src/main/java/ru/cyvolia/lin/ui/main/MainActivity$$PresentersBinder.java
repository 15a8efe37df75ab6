/*
 * Tells Moxy how to fill MainActivity's presenter field. The list holds a single PresenterField
 * with the tag "presenter". providePresenter creates a new MainPresenter when Moxy needs one, and
 * bind writes the instance Moxy supplies into target.presenter.
 */
package ru.cyvolia.lin.ui.main;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.main.MainPresenter;

public class MainActivity$$PresentersBinder extends moxy.PresenterBinder<MainActivity> {
  @Override public List<moxy.presenter.PresenterField<? super MainActivity>> getPresenterFields() {
    List<moxy.presenter.PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<MainActivity> {
    public PresenterBinder() {
      super("presenter", null, MainPresenter.class);
    }

    @Override
    public void bind(MainActivity target, MvpPresenter presenter) {
      target.presenter = (MainPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MainActivity target) {
      return new MainPresenter();
    }
  }
}
