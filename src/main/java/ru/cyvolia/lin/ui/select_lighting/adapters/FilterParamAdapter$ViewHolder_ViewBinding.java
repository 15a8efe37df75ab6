/*
 * Connects a FilterParamAdapter.ViewHolder to the checkbox in its row view and later detaches it:
 * the constructor finds the required view by id and stores it in the holder, and unbind clears it
 * once.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class FilterParamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterParamAdapter.ViewHolder target;

  public FilterParamAdapter$ViewHolder_ViewBinding(FilterParamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterParamAdapter.ViewHolder target = this.target;
    // Once a first unbind has nulled target, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
  }
}
