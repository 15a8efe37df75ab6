/*
 * Assigns the four view fields of a ToolbarSettingsView by id lookup and clears them again on
 * unbind. ButterKnife.bind in that view reaches this class through its (target, source)
 * constructor.
 */
package ru.cyvolia.lin.ui.toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ToolbarSettingsView_ViewBinding implements Unbinder {
  private ToolbarSettingsView target;

  @UiThread
  public ToolbarSettingsView_ViewBinding(ToolbarSettingsView target) {
    // The single-argument form uses the toolbar itself as the root to search for its child views.
    this(target, target);
  }

  @UiThread
  public ToolbarSettingsView_ViewBinding(ToolbarSettingsView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.exitSettings = Utils.findRequiredViewAsType(source, R.id.exit_settings, "field 'exitSettings'", ImageButton.class);
    target.doneSettings = Utils.findRequiredViewAsType(source, R.id.done_settings, "field 'doneSettings'", TextView.class);
    target.nameActivity = Utils.findRequiredViewAsType(source, R.id.name_activity, "field 'nameActivity'", TextView.class);
    target.sharing = Utils.findRequiredViewAsType(source, R.id.sharing, "field 'sharing'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarSettingsView target = this.target;
    // A binding can be unbound once: the target reference is cleared first, so a second call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitSettings = null;
    target.doneSettings = null;
    target.nameActivity = null;
    target.sharing = null;
  }
}
