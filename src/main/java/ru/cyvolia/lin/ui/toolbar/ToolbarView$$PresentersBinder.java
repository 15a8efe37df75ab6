/*
 * Tells Moxy how to fill ToolbarView's presenter field: getPresenterFields returns one
 * PresenterField, which creates a ToolbarViewPresenter on request and writes the delegate's
 * instance into the field.
 */
package ru.cyvolia.lin.ui.toolbar;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.toolbar.ToolbarViewPresenter;

public class ToolbarView$$PresentersBinder extends moxy.PresenterBinder<ToolbarView> {
    public ToolbarView$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ToolbarView>> getPresenterFields() {
        // Raw list types let the single PresenterField go into a list declared with a wildcard
        // bound.
        List list = new ArrayList(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ToolbarView> {
        public PresenterBinder() {
            super("presenter", null, ToolbarViewPresenter.class);
        }

        @Override
        public void bind(ToolbarView target, MvpPresenter presenter) {
            // The cast holds because this binder's providePresenter only returns
            // ToolbarViewPresenter instances.
            target.presenter = (ToolbarViewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ToolbarView target) {
            return new ToolbarViewPresenter();
        }
    }
}
