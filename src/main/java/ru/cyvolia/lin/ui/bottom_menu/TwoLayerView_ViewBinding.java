/*
 * Binds the LinearLayouts and Buttons of a TwoLayerView to its fields by view id and clears them
 * again in unbind. Each field is filled from the source view's tree with a type-checked lookup
 * that fails at once if an id is missing. unbind nulls those same fields and throws if it is
 * called a second time, so each binding is torn down exactly once.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class TwoLayerView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value is how a repeated unbind
   * is detected.
   */
  private TwoLayerView target;

  public TwoLayerView_ViewBinding(TwoLayerView target) {
    // Passes the target as the source, so ids are resolved within TwoLayerView's own inflated
    // children.
    this(target, target);
  }

  public TwoLayerView_ViewBinding(TwoLayerView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or the view is not of the given class; the three sub-layers are bound before the
    // eleven buttons.
    target.layerTwoRoad = Utils.findRequiredViewAsType(source, R.id.layer_two_road, "field 'layerTwoRoad'", LinearLayout.class);
    target.layerTwoEntourage = Utils.findRequiredViewAsType(source, R.id.layer_two_entourage, "field 'layerTwoEntourage'", LinearLayout.class);
    target.layerTwoLamp = Utils.findRequiredViewAsType(source, R.id.layer_two_lamp, "field 'layerTwoLamp'", LinearLayout.class);
    target.buttonTwoLine = Utils.findRequiredViewAsType(source, R.id.button_two_line, "field 'buttonTwoLine'", Button.class);
    target.buttonTwoCurve = Utils.findRequiredViewAsType(source, R.id.button_two_curve, "field 'buttonTwoCurve'", Button.class);
    target.buttonTwoCircle = Utils.findRequiredViewAsType(source, R.id.button_two_circle, "field 'buttonTwoCircle'", Button.class);
    target.buttonTwoSquare = Utils.findRequiredViewAsType(source, R.id.button_two_square, "field 'buttonTwoSquare'", Button.class);
    target.buttonTwoTree = Utils.findRequiredViewAsType(source, R.id.button_two_tree, "field 'buttonTwoTree'", Button.class);
    target.buttonTwoTriangle = Utils.findRequiredViewAsType(source, R.id.button_two_triangle, "field 'buttonTwoTriangle'", Button.class);
    target.buttonTwoBush = Utils.findRequiredViewAsType(source, R.id.button_two_bush, "field 'buttonTwoBush'", Button.class);
    target.buttonTwoAuto = Utils.findRequiredViewAsType(source, R.id.button_two_auto, "field 'buttonTwoAuto'", Button.class);
    target.buttonTwoProp = Utils.findRequiredViewAsType(source, R.id.button_two_prop, "field 'buttonTwoProp'", Button.class);
    target.buttonTwoMast = Utils.findRequiredViewAsType(source, R.id.button_two_mast, "field 'buttonTwoMast'", Button.class);
    target.buttonTwoTorchere = Utils.findRequiredViewAsType(source, R.id.button_two_torchere, "field 'buttonTwoTorchere'", Button.class);
  }

  @Override
  public void unbind() {
    TwoLayerView target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fourteen fields set in the constructor, so the TwoLayerView no longer holds
    // references to its views; adding a bound field means adding it to both lists.
    target.layerTwoRoad = null;
    target.layerTwoEntourage = null;
    target.layerTwoLamp = null;
    target.buttonTwoLine = null;
    target.buttonTwoCurve = null;
    target.buttonTwoCircle = null;
    target.buttonTwoSquare = null;
    target.buttonTwoTree = null;
    target.buttonTwoTriangle = null;
    target.buttonTwoBush = null;
    target.buttonTwoAuto = null;
    target.buttonTwoProp = null;
    target.buttonTwoMast = null;
    target.buttonTwoTorchere = null;
  }
}
