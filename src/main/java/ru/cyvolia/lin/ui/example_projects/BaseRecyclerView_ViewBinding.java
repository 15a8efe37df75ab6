/*
 * Fills the recycler and title fields of BaseRecyclerView from a view tree and clears them on
 * unbind, which may run once for each binding.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class BaseRecyclerView_ViewBinding implements Unbinder {
  private BaseRecyclerView target;

  public BaseRecyclerView_ViewBinding(BaseRecyclerView target) {
    // The view is its own source, so the lookups search its own tree.
    this(target, target);
  }

  public BaseRecyclerView_ViewBinding(BaseRecyclerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if base_recycler_view lacks the id or the view has another
    // type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_type_lighting, "field 'recycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerView target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.title = null;
  }
}
