/*
 * Fills OneLayerView's bound fields by finding each view by id under a source view and checking
 * its type, and clears them again on unbind.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class OneLayerView_ViewBinding implements Unbinder {
  private OneLayerView target;

  /**
   * Uses the target itself as the search root, which matches how OneLayerView inflates its layout
   * into itself.
   */
  public OneLayerView_ViewBinding(OneLayerView target) {
    this(target, target);
  }

  public OneLayerView_ViewBinding(OneLayerView target, View source) {
    this.target = target;

    target.layerOne = Utils.findRequiredViewAsType(source, R.id.layer_one, "field 'layerOne'", LinearLayout.class);
    target.button1layerHighlight = Utils.findRequiredViewAsType(source, R.id.button_1layer_highlight, "field 'button1layerHighlight'", Button.class);
    target.button1layerRoad = Utils.findRequiredViewAsType(source, R.id.button_1layer_road, "field 'button1layerRoad'", Button.class);
    target.button1layerLamp = Utils.findRequiredViewAsType(source, R.id.button_1layer_lamp, "field 'button1layerLamp'", Button.class);
    target.button1layerTree = Utils.findRequiredViewAsType(source, R.id.button_1layer_tree, "field 'button1layerTree'", Button.class);
  }

  @Override
  public void unbind() {
    OneLayerView target = this.target;
    // unbind works once: target is nulled on the next line, so a second call throws. Afterwards
    // OneLayerView's button fields are null, and its focus methods must not be called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerOne = null;
    target.button1layerHighlight = null;
    target.button1layerRoad = null;
    target.button1layerLamp = null;
    target.button1layerTree = null;
  }
}
