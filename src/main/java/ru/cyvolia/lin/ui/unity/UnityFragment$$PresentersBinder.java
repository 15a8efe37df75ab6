/*
 * A Moxy binder for UnityFragment's one presenter field. getPresenterFields returns a single
 * PresenterField tagged "presenter". That field creates a new UnityFragmentPresenter when Moxy
 * needs one and assigns it to the fragment's package-visible presenter field.
 */
package ru.cyvolia.lin.ui.unity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.unity.UnityFragmentPresenter;

public class UnityFragment$$PresentersBinder extends moxy.PresenterBinder<UnityFragment> {


    public class PresenterBinder extends PresenterField<UnityFragment> {
        public PresenterBinder() {
            super("presenter", null, UnityFragmentPresenter.class);
        }

        @Override
        public void bind(UnityFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back the presenter this field provided.
            target.presenter = (UnityFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UnityFragment target) {
            return new UnityFragmentPresenter();
        }
    }

    @Override
    public List<PresenterField<? super UnityFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field.
        List<PresenterField<? super UnityFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }
}
