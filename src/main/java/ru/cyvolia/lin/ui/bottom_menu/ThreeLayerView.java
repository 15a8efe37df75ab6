/*
 * A bottom menu panel with eleven sub-layer views, a layer-picker button, and delete and close
 * buttons; it shows the sub-layer that fits a scene object's type. openLayer looks the type up in
 * layerByType, hides every sub-layer the entry does not list, opens and shows the listed views,
 * and returns the panel title. Button events go to the ButtonListener kept by LayerBase, and
 * setButtonListener passes the same listener to all sub-layers. getActiveType and setActiveType
 * use the same map to reach the selected type held on the matching sub-layer.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LampLayer;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerBase;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButtonGroup;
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
import ru.cyvolia.lin.ui.dialogs.LayerDialog;

public class ThreeLayerView extends LayerBase {
  private static final String TAG = "ThreeLayerView";

  /**
   * Several types share one target; for example, CAR_1, CAR_2 and CAR_3 all lead to layerAuto. For
   * a type with no entry, openLayer logs an error and returns an empty title.
   */
  private Map<ObjectType,LayerDescr> layerByType = new HashMap<>();

  public ThreeLayerView(Context context) {
    super(context);
    initView(context);
  }


  public ThreeLayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ThreeLayerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  /**
   * allLayers is filled in initView, so this must run after the constructor has finished.
   */
  @Override
  public void setButtonListener(ButtonListener buttonListener) {
    super.setButtonListener(buttonListener);
    for (LayerBase l : allLayers) {
      l.setButtonListener(buttonListener);
    }
  }

  @BindView(R.id.layer_bush)
  ThreeLayerBushView layerBush;
  @BindView(R.id.layer_auto)
  ThreeLayerAutoView layerAuto;
  @BindView(R.id.layer_sign)
  ThreeLayerSignView layerSign;
  @BindView(R.id.layer_tree)
  ThreeLayerTreeView layerTree;
  @BindView(R.id.layer_lamp)
  ThreeLayerLampView layerLamp;
  @BindView(R.id.layer_prop)
  ThreeLayerPropView layerProp;
  @BindView(R.id.layer_mast)
  ThreeLayerMastView layerMast;
  @BindView(R.id.layer_size_road_turn)
  ThreeLayerSizeRoadView layerTurnRoad;
  @BindView(R.id.layer_size_road_line)
  ThreeLayerSizeRoadView layerLineRoad;
  @BindView(R.id.layer_size_road_circle)
  ThreeLayerSizeRoadCircleView layerSizeRoadCircle;
  @BindView(R.id.layer_road_square)
  ThreeLayerRoadSquareView layerSizeRoadSquare;

  /**
   * openLayers and closeAllLayers walk this array, so a new sub-layer must be added here as well
   * as to layerByType.
   */
  private LayerBase[] allLayers;

  public ThreeLayerRoadSquareView getLayerSizeRoadSquare() {
    return layerSizeRoadSquare;
  }

  public ThreeLayerSizeRoadCircleView getLayerSizeRoadCircle() {
    return layerSizeRoadCircle;
  }

  public ThreeLayerSizeRoadView getLayerLineRoad() {
    return layerLineRoad;
  }

  public ThreeLayerSizeRoadView getLayerTurnRoad() {
    return layerTurnRoad;
  }

  public ThreeLayerMastView getLayerMast() {
    return layerMast;
  }

  public ThreeLayerPropView getLayerProp() {
    return layerProp;
  }

  public ThreeLayerTreeView getLayerTree() {
    return layerTree;
  }

  public ThreeLayerLampView getLayerLamp() {
    return layerLamp;
  }

  public ThreeLayerSignView getLayerSign() {
    return layerSign;
  }

  public ThreeLayerBushView getLayerBush() {
    return layerBush;
  }

  public ThreeLayerAutoView getLayerAuto() {
    return layerAuto;
  }

  @BindView(R.id.button_layer)
  Button buttonLayer;
  @BindView(R.id.button_3layer_close)
  Button close;
  @BindView(R.id.button_3layer_delete)
  Button delete;
  /**
   * It is made visible, together with buttonLayer, only through the road entries of layerByType,
   * and closeAllLayers hides it again.
   */
  @BindView(R.id.layer_separator)
  View layerSeparator;

  private void initView(Context context) {
    View view = LayoutInflater.from(context)
                              .inflate(R.layout.three_layer_bottom_menu, this, true);
    ButterKnife.bind(this,view);

    // Each lamp layer gets the FormType of the object it is mapped to below: layerLamp serves
    // LIGHT_TORCHERE, layerProp serves LIGHT, and layerMast serves LIGHT_MAST.
    getLayerMast().setFormType(FormType.MAST);
    getLayerLamp().setFormType(FormType.TORCHERE);
    getLayerProp().setFormType(FormType.PYLONE);

    // The delete and close icons are tinted with the window background color at the three-layer
    // scale, while the layer button keeps its icon's own colors at the common scale.
    DrawableHelper.insertImageAndColor(delete, R.drawable.ic_delete, BottomMenu.RESOLUTION_ICON_THREE_LAYER);
    DrawableHelper.insertImageAndColor(close, R.drawable.ic_adjust, BottomMenu.RESOLUTION_ICON_THREE_LAYER);
    DrawableHelper.insertImage(buttonLayer, R.drawable.layers_black, BottomMenu.RESOLUTION_ICON);

    addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, new LayerButton[]{
        new LayerButton(buttonLayer, R.drawable.layers_black, button -> showLayerDialog(button))
    }));

    // getButtonListener is read at click time, so a listener set after construction still receives
    // these clicks.
    delete.setOnClickListener((view1) -> getButtonListener().onDelete());
    close.setOnClickListener((view1) -> getButtonListener().onClose());


    allLayers = new LayerBase[] {
        layerBush, layerAuto, layerSign, layerTree, layerLamp, layerProp, layerMast,
        layerTurnRoad, layerLineRoad, layerSizeRoadCircle, layerSizeRoadSquare
    };

    layerByType.put(ObjectType.BUSH_1, new LayerDescr(R.string.parameters_entourage, layerBush));
    layerByType.put(ObjectType.CAR_1, new LayerDescr(R.string.parameters_entourage, layerAuto));
    layerByType.put(ObjectType.CAR_2, new LayerDescr(R.string.parameters_entourage, layerAuto));
    layerByType.put(ObjectType.CAR_3, new LayerDescr(R.string.parameters_entourage, layerAuto));
    layerByType.put(ObjectType.SIGN_MAIN_ROAD, new LayerDescr(R.string.parameters_entourage, layerSign));
    layerByType.put(ObjectType.SIGN_GIVE_WAY, new LayerDescr(R.string.parameters_entourage, layerSign));
    layerByType.put(ObjectType.SIGN_ONE_WAY, new LayerDescr(R.string.parameters_entourage, layerSign));
    layerByType.put(ObjectType.SIGN_SPEED, new LayerDescr(R.string.parameters_entourage, layerSign));
    layerByType.put(ObjectType.TREE_PYR, new LayerDescr(R.string.parameters_entourage, layerTree));
    layerByType.put(ObjectType.TREE_CIRCLE, new LayerDescr(R.string.parameters_entourage, layerTree));
    layerByType.put(ObjectType.TREE_INV_PYR, new LayerDescr(R.string.parameters_entourage, layerTree));

    layerByType.put(ObjectType.LIGHT_TORCHERE, new LayerDescr(R.string.parameters_lamp, layerLamp));
    layerByType.put(ObjectType.LIGHT, new LayerDescr(R.string.parameters_lamp, layerProp));
    layerByType.put(ObjectType.LIGHT_MAST, new LayerDescr(R.string.parameters_lamp, layerMast));

    // Road entries also list buttonLayer and layerSeparator, so openLayers makes them visible next
    // to the size layer. getLayerBase skips them because they are not LayerBase views.
    layerByType.put(ObjectType.ARC, new LayerDescr(R.string.parameters_road, layerTurnRoad, buttonLayer, layerSeparator));
    layerByType.put(ObjectType.LINE_ROAD, new LayerDescr(R.string.parameters_road, layerLineRoad, buttonLayer, layerSeparator));
    layerByType.put(ObjectType.ELLIPSE, new LayerDescr(R.string.parameters_road, layerSizeRoadCircle, buttonLayer, layerSeparator));
    layerByType.put(ObjectType.CROSS_CIRC, new LayerDescr(R.string.parameters_road, layerSizeRoadSquare, buttonLayer, layerSeparator));
  }

  /**
   * The first callback forwards the chosen layer type to the listener's onSetLayer, and the second
   * returns the layer button to its unselected look.
   */
  private void showLayerDialog(LayerButton button) {
    setCurrentDialog(new LayerDialog(button, (layerType) -> {
      getButtonListener().onSetLayer(layerType);
    },
        () -> button.setUnSelected()));
  }

  /**
   * Unlike openLayers, this calls onLayerClosed on every sub-layer, including ones that were
   * already hidden.
   */
  public void closeAllLayers() {
    for (LayerBase l : allLayers) {
      l.setVisibility(GONE);
      l.onLayerClosed();
    }
    buttonLayer.setVisibility(GONE);
    layerSeparator.setVisibility(GONE);
  }

  /**
   * Example: for openLayer(CAR_2) the list holds only layerAuto. Every other sub-layer that is not
   * GONE gets onLayerClosed and is hidden. If isLayerVisible is false for layerAuto, it gets
   * onLayerOpened before being made visible, and the result is ANDed into allOpened. Then this
   * panel's own onLayerOpened runs, and if any sub-layer returned false, the listener's onClose is
   * called.
   */
  private void openLayers(View ... views) {
    List<View> viewsLst = Arrays.asList(views);
    boolean allOpened = true;
    for (LayerBase l : allLayers) {
      if (!viewsLst.contains(l)) {
        if (l.getVisibility() != GONE) {
          l.onLayerClosed();
        }
        l.setVisibility(GONE);
      } else if (!l.isLayerVisible()) {
        allOpened &= l.onLayerOpened();
      }
    }
    for (View v : viewsLst) {
      v.setVisibility(VISIBLE);
    }
    onLayerOpened();

    if (!allOpened) {
      getButtonListener().onClose();
    }
  }

  /**
   * Returns the entry's title, or an empty string for a type with no entry; in that case no layer
   * changes.
   */
  public String openLayer(ObjectType type) {
    LayerDescr layerDescr = layerByType.get(type);

    if (layerDescr == null) {
      Log.e(TAG, "Unknown type of layer: " + type);
      return "";
    }
    openLayers(layerDescr.views);
    return layerDescr.title;
  }

  /**
   * An inner, non-static class, because its constructor reads getContext() to resolve the title
   * once. The first view is the sub-layer, and road entries add the layer button and separator
   * after it.
   */
  private class LayerDescr {
    public View[] views;
    public String title;

    public LayerDescr(int titleId, View ... views) {
      this.views = views;
      this.title = getContext().getResources().getString(titleId);
    }
  }

  /**
   * Returns the first LayerBase among the entry's views, or null for a type without an entry.
   */
  public LayerBase getLayerBase(ObjectType type) {
    LayerDescr layerDescr = layerByType.get(type);
    if (layerDescr == null) {
      return null;
    }
    for (View v : layerDescr.views) {
      if (v instanceof LayerBase) {
        return (LayerBase)v;
      }
    }
    return null;
  }

  /**
   * Example: CAR_1 reaches layerAuto; if its selected type is CAR_3, the result is CAR_3. If
   * nothing is selected, or the type has no layer, CAR_1 itself comes back.
   */
  public ObjectType getActiveType(ObjectType type) {
    final LayerBase layerBase = getLayerBase(type);
    final ObjectType resultType = layerBase == null ? null : layerBase.getSelectedType();
    return resultType != null ? resultType : type;
  }

  /**
   * The layer is found from the type itself, so setActiveType(CAR_2) stores CAR_2 on layerAuto,
   * and nothing happens for an unmapped type.
   */
  public void setActiveType(ObjectType type) {
    final LayerBase layerBase = getLayerBase(type);
    if (layerBase != null) {
      layerBase.setSelectedType(type);
    }
  }

  public LampLayer[] getLampLayers() {
    return new LampLayer[]{layerLamp, layerMast, layerProp};
  }

  /**
   * openLayers calls this after the sub-layers are shown; the listener receives
   * onLayerThreeOpened, and the super result is passed back unchanged.
   */
  @Override
  public boolean onLayerOpened() {
    boolean opened = super.onLayerOpened();
    getButtonListener().onLayerThreeOpened();
    return opened;
  }
}
