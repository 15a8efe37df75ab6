/*
 * Assigns ThreeLayerSignView's four Button fields from a view tree and nulls them on unbind. As a
 * direct Unbinder with no parent binding, it handles only these four fields.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerSignView_ViewBinding implements Unbinder {
  private ThreeLayerSignView target;

  @UiThread
  public ThreeLayerSignView_ViewBinding(ThreeLayerSignView target) {
    // The panel is passed as both the target and the root to search.
    this(target, target);
  }

  @UiThread
  public ThreeLayerSignView_ViewBinding(ThreeLayerSignView target, View source) {
    this.target = target;

    // A missing id or a non-Button view makes this throw IllegalStateException, naming the field.
    target.oneWay = Utils.findRequiredViewAsType(source, R.id.one_way, "field 'oneWay'", Button.class);
    target.giveWay = Utils.findRequiredViewAsType(source, R.id.give_way, "field 'giveWay'", Button.class);
    target.mainRoad = Utils.findRequiredViewAsType(source, R.id.main_road, "field 'mainRoad'", Button.class);
    target.speedLimit = Utils.findRequiredViewAsType(source, R.id.speed_limit, "field 'speedLimit'", Button.class);
  }

  @Override
  public void unbind() {
    ThreeLayerSignView target = this.target;
    // Rejects a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the panel no longer holds its sign buttons. Nothing is chained to a parent.
    target.oneWay = null;
    target.giveWay = null;
    target.mainRoad = null;
    target.speedLimit = null;
  }
}
