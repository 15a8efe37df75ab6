/*
 * Assigns LightingMenu's single group list from the view with that id under a source view, failing
 * at once if the id is absent, and clears the field on unbind. A second unbind throws
 * IllegalStateException.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LightingMenu_ViewBinding implements Unbinder {
  private LightingMenu target;

  public LightingMenu_ViewBinding(LightingMenu target) {
    this(target, target);
  }

  public LightingMenu_ViewBinding(LightingMenu target, View source) {
    this.target = target;

    target.lightGroups = Utils.findRequiredViewAsType(source, R.id.light_groups, "field 'lightGroups'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LightingMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lightGroups = null;
  }
}
