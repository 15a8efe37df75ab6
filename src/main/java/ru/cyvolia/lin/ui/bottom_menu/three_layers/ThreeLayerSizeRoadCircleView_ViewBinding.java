/*
 * Binds ThreeLayerSizeRoadCircleView's roadSize button after ThreeLayerSizeRoadView_ViewBinding
 * has bound the inherited fields. On unbind it clears roadSize before the parent's fields.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerSizeRoadCircleView_ViewBinding extends ThreeLayerSizeRoadView_ViewBinding {
  private ThreeLayerSizeRoadCircleView target;

  @UiThread
  public ThreeLayerSizeRoadCircleView_ViewBinding(ThreeLayerSizeRoadCircleView target) {
    this(target, target);
  }

  @UiThread
  public ThreeLayerSizeRoadCircleView_ViewBinding(ThreeLayerSizeRoadCircleView target, View source) {
    // The parent binds first, so the inherited fields are set before roadSize.
    super(target, source);

    this.target = target;

    target.roadSize = Utils.findRequiredViewAsType(source, R.id.road_size, "field 'roadSize'", Button.class);
  }

  @Override
  public void unbind() {
    ThreeLayerSizeRoadCircleView target = this.target;
    // Throws on a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roadSize = null;

    // The parent releases its own fields after roadSize.
    super.unbind();
  }
}
