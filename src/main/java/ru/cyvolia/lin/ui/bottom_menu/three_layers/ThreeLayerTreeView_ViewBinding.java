/*
 * Fills and clears the three button fields of ThreeLayerTreeView by id. The one-argument
 * constructor delegates with the view as its own search root. The two-argument one looks up each
 * id and fails on a missing or mistyped view. unbind nulls the fields once.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

/**
 * Implements Unbinder directly, so unbind clears only these three fields and calls no parent.
 */
public class ThreeLayerTreeView_ViewBinding implements Unbinder {
  private ThreeLayerTreeView target;

  @UiThread
  public ThreeLayerTreeView_ViewBinding(ThreeLayerTreeView target) {
    this(target, target);
  }

  @UiThread
  public ThreeLayerTreeView_ViewBinding(ThreeLayerTreeView target, View source) {
    this.target = target;

    target.pyramid = Utils.findRequiredViewAsType(source, R.id.pyramid, "field 'pyramid'", Button.class);
    target.ball = Utils.findRequiredViewAsType(source, R.id.ball, "field 'ball'", Button.class);
    target.invPyramid = Utils.findRequiredViewAsType(source, R.id.inv_pyramid, "field 'invPyramid'", Button.class);
  }

  @Override
  public void unbind() {
    ThreeLayerTreeView target = this.target;
    // Because target is cleared right after this check, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pyramid = null;
    target.ball = null;
    target.invPyramid = null;
  }
}
