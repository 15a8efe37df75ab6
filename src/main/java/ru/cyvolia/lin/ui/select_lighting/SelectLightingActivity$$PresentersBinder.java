/*
 * Tells Moxy how to supply SelectLightingActivity's presenter field. getPresenterFields returns a
 * single entry. Its providePresenter builds a new SelectLightingPresenter, and bind casts the
 * presenter Moxy hands back into the activity's presenter field.
 */
package ru.cyvolia.lin.ui.select_lighting;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.select_lighting.SelectLightingPresenter;

public class SelectLightingActivity$$PresentersBinder extends moxy.PresenterBinder<SelectLightingActivity> {

  @Override
  public List<PresenterField<? super SelectLightingActivity>> getPresenterFields() {
    ArrayList<PresenterField<? super SelectLightingActivity>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }

  public class PresenterBinder extends PresenterField<SelectLightingActivity> {
    public PresenterBinder() {
      super("presenter", null, SelectLightingPresenter.class);
    }

    @Override
    public void bind(SelectLightingActivity target, MvpPresenter presenter) {
      target.presenter = (SelectLightingPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelectLightingActivity target) {
      return new SelectLightingPresenter();
    }
  }
}
