/*
 * Binds and releases ThreeLayerMastView's five Button fields. It chains to LampLayer_ViewBinding,
 * so the inherited fields are bound before these and cleared after them.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerMastView_ViewBinding extends LampLayer_ViewBinding {
  private ThreeLayerMastView target;

  @UiThread
  public ThreeLayerMastView_ViewBinding(ThreeLayerMastView target) {
    // The panel serves as both the target and the root view that is searched.
    this(target, target);
  }

  @UiThread
  public ThreeLayerMastView_ViewBinding(ThreeLayerMastView target, View source) {
    // The parent binding runs first and fills the inherited fields.
    super(target, source);

    this.target = target;

    // If an id is absent or not a Button, the lookup throws IllegalStateException naming the
    // field. With a missing view, the panel would otherwise be left half-bound.
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", Button.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", Button.class);
    target.turn = Utils.findRequiredViewAsType(source, R.id.turn, "field 'turn'", Button.class);
    target.clampingOp = Utils.findRequiredViewAsType(source, R.id.clamping_op, "field 'clampingOp'", Button.class);
    target.turnOp = Utils.findRequiredViewAsType(source, R.id.turn_op, "field 'turnOp'", Button.class);
  }

  @Override
  public void unbind() {
    ThreeLayerMastView target = this.target;
    // Guards against a repeated unbind, since target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.height = null;
    target.departure = null;
    target.turn = null;
    target.clampingOp = null;
    target.turnOp = null;

    // The parent's fields are released last.
    super.unbind();
  }
}
