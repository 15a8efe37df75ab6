/*
 * Tells Moxy which presenter fields ExampleProjectsActivity has and how to create and assign them.
 * Its single entry covers the presenter field. providePresenter builds a new
 * ExampleProjectsPresenter when Moxy needs one, and bind stores the presenter in the activity
 * field.
 */
package ru.cyvolia.lin.ui.example_projects;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.cyvolia.lin.presentation.example_projects.ExampleProjectsPresenter;

public class ExampleProjectsActivity$$PresentersBinder extends moxy.PresenterBinder<ExampleProjectsActivity> {
  @Override
  public List<PresenterField<? super ExampleProjectsActivity>> getPresenterFields() {
    List<PresenterField<? super ExampleProjectsActivity>> result = new ArrayList<>(1);
    result.add(new PresenterBinder());
    return result;
  }

  /**
   * Presenter binder
   * <pre><code>
   * @InjectPresenter
   * ExampleProjectsPresenter presenter;
   * </code></pre>
   */
  public class PresenterBinder extends moxy.presenter.PresenterField<ExampleProjectsActivity> {
    public PresenterBinder() {
      // Registers this entry under the tag "presenter" for the ExampleProjectsPresenter class.
      super("presenter", null, ExampleProjectsPresenter.class);
    }

    @Override
    public void bind(ExampleProjectsActivity target, MvpPresenter presenter) {
      // Moxy passes in the presenter produced by providePresenter, which is why it is cast to
      // ExampleProjectsPresenter.
      target.presenter = (ExampleProjectsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ExampleProjectsActivity delegated) {
      return new ExampleProjectsPresenter();
    }
  }
}
