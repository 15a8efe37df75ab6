/*
 * Tells Moxy how to fill ReportActivity's presenter field. getPresenterFields returns a single
 * field descriptor. Moxy calls providePresenter when it needs a ReportPresenter and bind to assign
 * one to the activity.
 */
package ru.cyvolia.lin.ui.report;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.report.ReportPresenter;

public class ReportActivity$$PresentersBinder extends moxy.PresenterBinder<ReportActivity> {

    @Override
    public List<PresenterField<? super ReportActivity>> getPresenterFields() {
        List<PresenterField<? super ReportActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }


    public class PresenterBinder extends PresenterField<ReportActivity> {
        public PresenterBinder() {
            // The field name, with a null tag, and the presenter class that Moxy uses for this
            // field.
            super("presenter", null, ReportPresenter.class);
        }

        @Override
        public void bind(ReportActivity target, MvpPresenter presenter) {
            target.presenter = (ReportPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReportActivity target) {
            // Returns a fresh instance each time it is called.
            return new ReportPresenter();
        }
    }

}
