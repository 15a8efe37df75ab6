/*
 * Connects FilterView's six view fields to the children found by id under a source view, and nulls
 * them again on unbind. The one-argument constructor uses the target itself as the source. Each
 * lookup is required, so a layout lacking one of these ids fails here with an exception instead of
 * leaving a null field.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import ru.cyvolia.lin.R;

public class FilterView_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, and that null is how a second unbind is detected.
   */
  private FilterView target;

  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    target.seekbarPower = Utils.findRequiredViewAsType(source, R.id.seekbar_power, "field 'seekbarPower'", RangeSeekBar.class);
    target.minPower = Utils.findRequiredViewAsType(source, R.id.min_power, "field 'minPower'", TextView.class);
    target.maxPower = Utils.findRequiredViewAsType(source, R.id.max_power, "field 'maxPower'", TextView.class);
    target.minPossiblePower = Utils.findRequiredViewAsType(source, R.id.min_possible_power, "field 'minPossiblePower'", TextView.class);
    target.maxPossiblePower = Utils.findRequiredViewAsType(source, R.id.max_possible_power, "field 'maxPossiblePower'", TextView.class);
    target.filterParameters = Utils.findRequiredViewAsType(source, R.id.filter_parameters, "field 'filterParameters'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterView target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbarPower = null;
    target.minPower = null;
    target.maxPower = null;
    target.minPossiblePower = null;
    target.maxPossiblePower = null;
    target.filterParameters = null;
  }
}
