/*
 * Tells Moxy how to supply SettingsActivity's presenter field. getPresenterFields returns a single
 * field descriptor; when Moxy asks it for a presenter it creates a new SettingsPresenter, and on
 * bind it casts the presenter into the activity's package-private presenter field.
 */
package ru.cyvolia.lin.ui.settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.settings.SettingsPresenter;

public class SettingsActivity$$PresentersBinder extends moxy.PresenterBinder<SettingsActivity> {
    @Override
    public List<PresenterField<? super SettingsActivity>> getPresenterFields() {
        List<PresenterField<? super SettingsActivity>> result = new ArrayList<>(1);


        result.add(new PresenterBinder());
        return result;
    }

    public class PresenterBinder extends PresenterField<SettingsActivity> {
        public PresenterBinder() {
            // Identifies the field by the tag presenter and the SettingsPresenter class; the null
            // argument gives it no presenter id.
            super("presenter", null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsActivity target, MvpPresenter presenter) {
            target.presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsActivity target) {
            return new SettingsPresenter();
        }
    }
}
