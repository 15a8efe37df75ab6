/*
 * Binds the views of the three-layer bottom menu to the fields of a ThreeLayerView and later
 * clears them. The constructor looks up each id in a source view, checks its type and stores it
 * directly into the target's package-visible fields. unbind is the matching teardown: it nulls the
 * same fields and may run only once per binding. A binding is therefore used in the order
 * construct, then use the target's fields, then unbind.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerAutoView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerBushView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerLampView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerMastView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerPropView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerRoadSquareView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerSignView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerSizeRoadCircleView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerSizeRoadView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.ThreeLayerTreeView;

public class ThreeLayerView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect a second call.
   */
  private ThreeLayerView target;

  /**
   * Uses the target as its own source, so every id is searched for inside the target's own view
   * tree.
   */
  public ThreeLayerView_ViewBinding(ThreeLayerView target) {
    this(target, target);
  }

  public ThreeLayerView_ViewBinding(ThreeLayerView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the found view cannot be cast to the requested class, so a layout that lacks one of these
    // ids fails here, at binding time, instead of leaving a null field to crash later.
    target.layerLineRoad = Utils.findRequiredViewAsType(source, R.id.layer_size_road_line, "field 'layerLineRoad'", ThreeLayerSizeRoadView.class);
    target.layerTurnRoad = Utils.findRequiredViewAsType(source, R.id.layer_size_road_turn, "field 'layerTurnRoad'", ThreeLayerSizeRoadView.class);
    target.layerSizeRoadCircle = Utils.findRequiredViewAsType(source, R.id.layer_size_road_circle, "field 'layerSizeRoadCircle'", ThreeLayerSizeRoadCircleView.class);
    target.layerSizeRoadSquare = Utils.findRequiredViewAsType(source, R.id.layer_road_square, "field 'layerSizeRoadSquare'", ThreeLayerRoadSquareView.class);
    target.layerAuto = Utils.findRequiredViewAsType(source, R.id.layer_auto, "field 'layerAuto'", ThreeLayerAutoView.class);
    target.layerBush = Utils.findRequiredViewAsType(source, R.id.layer_bush, "field 'layerBush'", ThreeLayerBushView.class);
    target.layerProp = Utils.findRequiredViewAsType(source, R.id.layer_prop, "field 'layerProp'", ThreeLayerPropView.class);
    target.layerMast = Utils.findRequiredViewAsType(source, R.id.layer_mast, "field 'layerMast'", ThreeLayerMastView.class);
    target.layerSign = Utils.findRequiredViewAsType(source, R.id.layer_sign, "field 'layerSign'", ThreeLayerSignView.class);
    target.layerTree = Utils.findRequiredViewAsType(source, R.id.layer_tree, "field 'layerTree'", ThreeLayerTreeView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.button_3layer_delete, "field 'delete'", Button.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.button_3layer_close, "field 'close'", Button.class);
    // The separator is fetched without a type check and kept as a plain View, so any view type
    // with this id is accepted.
    target.layerSeparator = Utils.findRequiredView(source, R.id.layer_separator, "field 'layerSeparator'");
    target.buttonLayer = Utils.findRequiredViewAsType(source, R.id.button_layer, "field 'buttonLayer'", Button.class);
    target.layerLamp = Utils.findRequiredViewAsType(source, R.id.layer_lamp, "field 'layerLamp'", ThreeLayerLampView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the guard and the field clearing below
    // still reach the target after this.target is set to null.
    ThreeLayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the layout's views; this list must stay
    // in step with the fields assigned in the constructor.
    target.layerLineRoad = null;
    target.layerTurnRoad = null;
    target.layerSizeRoadCircle = null;
    target.layerSizeRoadSquare = null;
    target.layerAuto = null;
    target.layerBush = null;
    target.layerProp = null;
    target.layerMast = null;
    target.layerSign = null;
    target.layerTree = null;
    target.delete = null;
    target.close = null;
    target.layerSeparator = null;
    target.buttonLayer = null;
    target.layerLamp = null;
  }
}
