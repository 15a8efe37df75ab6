/*
 * Fills RoadWidthDialog's four TextViews from the inflated layout, each looked up as required so a
 * missing id throws, and clears them again in unbind. No click listeners are set here;
 * RoadWidthDialog attaches its own in initListeners.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class RoadWidthDialog_ViewBinding implements Unbinder {
  private RoadWidthDialog target;

  @UiThread
  public RoadWidthDialog_ViewBinding(RoadWidthDialog target, View source) {
    this.target = target;

    target.size = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'size'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.d_button, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadWidthDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.size = null;
    target.point = null;
    target.ok = null;
    target.delete = null;
  }
}
