/*
 * Fills BottomMenu's presenter field for Moxy. getPresenterFields returns a single PresenterField.
 * That field creates a new BottomMenuPresenter whenever providePresenter is called. bind then
 * casts the instance Moxy hands back and stores it in target.presenter.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter;

public class BottomMenu$$PresentersBinder extends moxy.PresenterBinder<BottomMenu> {

    @Override
    public List<PresenterField<? super BottomMenu>> getPresenterFields() {
        List<PresenterField<? super BottomMenu>> target = new ArrayList<>(1);

        target.add(new PresenterBinder());

        return target;
    }

    public class PresenterBinder extends PresenterField<BottomMenu> {
        public PresenterBinder() {
            super("presenter", null, BottomMenuPresenter.class);
        }

        @Override
        public void bind(BottomMenu target, MvpPresenter presenter) {
            target.presenter = (BottomMenuPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BottomMenu target) {
            return new BottomMenuPresenter();
        }
    }
}
