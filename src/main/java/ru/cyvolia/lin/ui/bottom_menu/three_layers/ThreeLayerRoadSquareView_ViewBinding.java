/*
 * Fills ThreeLayerRoadSquareView's five Button fields from a view tree and nulls them on unbind.
 * It implements Unbinder directly with no parent binding to chain, so only these five fields are
 * ever touched.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerRoadSquareView_ViewBinding implements Unbinder {
  private ThreeLayerRoadSquareView target;

  @UiThread
  public ThreeLayerRoadSquareView_ViewBinding(ThreeLayerRoadSquareView target) {
    // The one-argument form searches the panel itself.
    this(target, target);
  }

  @UiThread
  public ThreeLayerRoadSquareView_ViewBinding(ThreeLayerRoadSquareView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or not a Button, naming the
    // field in the message.
    target.roadWidth = Utils.findRequiredViewAsType(source, R.id.road_width, "field 'roadWidth'", Button.class);
    target.roadHeight = Utils.findRequiredViewAsType(source, R.id.road_height, "field 'roadHeight'", Button.class);
    target.roadTurn = Utils.findRequiredViewAsType(source, R.id.road_turn, "field 'roadTurn'", Button.class);
    target.nope = Utils.findRequiredViewAsType(source, R.id.nope, "field 'nope'", Button.class);
    target.circuit = Utils.findRequiredViewAsType(source, R.id.circuit, "field 'circuit'", Button.class);
  }

  @Override
  public void unbind() {
    ThreeLayerRoadSquareView target = this.target;
    // A second unbind throws here, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the panel's references to its button views. No super call follows.
    target.roadWidth = null;
    target.roadHeight = null;
    target.roadTurn = null;
    target.nope = null;
    target.circuit = null;
  }
}
