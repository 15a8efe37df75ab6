/*
 * Connects the activity's five view fields to views looked up by id and clears them on unbind.
 * ButterKnife.bind(this) in onCreate uses the one-argument constructor. That constructor searches
 * the window's decor view, so the content view must already be set.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

public class ExampleProjectsActivity_ViewBinding implements Unbinder {
  private ExampleProjectsActivity target;

  @UiThread
  public ExampleProjectsActivity_ViewBinding(ExampleProjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExampleProjectsActivity_ViewBinding(ExampleProjectsActivity target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the field if the id is absent or the view has
    // another type; the three list views must be BaseRecyclerView instances.
    target.sectionView = Utils.findRequiredViewAsType(source, R.id.base_recycler_type_lighting, "field 'sectionView'", BaseRecyclerView.class);
    target.lightView = Utils.findRequiredViewAsType(source, R.id.base_recycler_select_lighting, "field 'lightView'", BaseRecyclerView.class);
    target.projectsView = Utils.findRequiredViewAsType(source, R.id.base_recycler_example_projects, "field 'projectsView'", BaseRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSettingsView.class);
    target.noProjectsText = Utils.findRequiredViewAsType(source, R.id.no_projects, "field 'noProjectsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleProjectsActivity target = this.target;
    // A second unbind throws, because the first call clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, the activity must not use these views any more.
    target.sectionView = null;
    target.lightView = null;
    target.projectsView = null;
    target.toolbar = null;
    target.noProjectsText = null;
  }
}
