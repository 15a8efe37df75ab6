/*
 * Wires a ParameterItemView to its name and value text views by resource id inside the source
 * view. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ParameterItemView_ViewBinding implements Unbinder {
  private ParameterItemView target;

  public ParameterItemView_ViewBinding(ParameterItemView target) {
    this(target, target);
  }

  public ParameterItemView_ViewBinding(ParameterItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ParameterItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
