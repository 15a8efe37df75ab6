/*
 * Looks up the eight buttons of ThreeLayerSizeRoadView in a given view tree, stores them in its
 * fields and clears them on unbind. Binding must happen after the layout is inflated, and unbind
 * may run only once for each binding.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

/**
 * Binds the width and marking buttons. ThreeLayerSizeRoadCircleView_ViewBinding extends it, so
 * those ids must also be in the circle layout.
 */
public class ThreeLayerSizeRoadView_ViewBinding implements Unbinder {
  private ThreeLayerSizeRoadView target;

  @UiThread
  public ThreeLayerSizeRoadView_ViewBinding(ThreeLayerSizeRoadView target) {
    // The view is used as its own source, so the lookups search its own tree.
    this(target, target);
  }

  @UiThread
  public ThreeLayerSizeRoadView_ViewBinding(ThreeLayerSizeRoadView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view there is not a Button, so a
    // missing button fails at bind time.
    target.size1 = Utils.findRequiredViewAsType(source, R.id.size_1, "field 'size1'", Button.class);
    target.size35 = Utils.findRequiredViewAsType(source, R.id.size_3_5, "field 'size35'", Button.class);
    target.size75 = Utils.findRequiredViewAsType(source, R.id.size_7_5, "field 'size75'", Button.class);
    target.roadWidth = Utils.findRequiredViewAsType(source, R.id.road_width, "field 'roadWidth'", Button.class);
    target.nope = Utils.findRequiredViewAsType(source, R.id.nope, "field 'nope'", Button.class);
    target.markSingle = Utils.findRequiredViewAsType(source, R.id.mark_single, "field 'markSingle'", Button.class);
    target.markDouble = Utils.findRequiredViewAsType(source, R.id.mark_double, "field 'markDouble'", Button.class);
    target.markStrip = Utils.findRequiredViewAsType(source, R.id.mark_strip, "field 'markStrip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeLayerSizeRoadView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any later use of them meets null.
    target.size1 = null;
    target.size35 = null;
    target.size75 = null;
    target.roadWidth = null;
    target.nope = null;
    target.markSingle = null;
    target.markDouble = null;
    target.markStrip = null;
  }
}
