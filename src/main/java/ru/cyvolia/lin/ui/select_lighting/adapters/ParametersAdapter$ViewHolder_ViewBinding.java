/*
 * Attaches a ParametersAdapter.ViewHolder to its row views and detaches it again: the constructor
 * finds the name text, the value text and the line container by id, each one required, and unbind
 * nulls all three.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ParametersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParametersAdapter.ViewHolder target;

  public ParametersAdapter$ViewHolder_ViewBinding(ParametersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    // The line container is looked up as a plain View with no cast, since the holder only sets its
    // background.
    target.lineContainer = Utils.findRequiredView(source, R.id.parameter_line, "field 'lineContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParametersAdapter.ViewHolder target = this.target;
    // Once a first unbind has nulled target, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
    target.lineContainer = null;
  }
}
