/*
 * Looks up ThreeLayerPropView's four Button fields in a view tree and nulls them on unbind.
 * LampLayer_ViewBinding handles the inherited fields before and after.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerPropView_ViewBinding extends LampLayer_ViewBinding {
  private ThreeLayerPropView target;

  @UiThread
  public ThreeLayerPropView_ViewBinding(ThreeLayerPropView target) {
    // The panel is its own search root here.
    this(target, target);
  }

  @UiThread
  public ThreeLayerPropView_ViewBinding(ThreeLayerPropView target, View source) {
    // Inherited fields are bound before the subclass fields.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException for a missing id or a non-Button view, and the
    // quoted field name goes into the error text.
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", Button.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", Button.class);
    target.turn = Utils.findRequiredViewAsType(source, R.id.turn, "field 'turn'", Button.class);
    target.tilt = Utils.findRequiredViewAsType(source, R.id.tilt, "field 'tilt'", Button.class);
  }

  @Override
  public void unbind() {
    ThreeLayerPropView target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.height = null;
    target.departure = null;
    target.turn = null;
    target.tilt = null;

    // The parent is released after the four local fields.
    super.unbind();
  }
}
