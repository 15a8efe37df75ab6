/*
 * Connects a ParametersLampView to its image, text and list children by resource id.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * hold all three ids. unbind nulls those fields and drops the target, and a repeat call throws
 * IllegalStateException.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ParametersLampView_ViewBinding implements Unbinder {
  private ParametersLampView target;

  public ParametersLampView_ViewBinding(ParametersLampView target) {
    this(target, target);
  }

  public ParametersLampView_ViewBinding(ParametersLampView target, View source) {
    this.target = target;

    target.imageLamp = Utils.findRequiredViewAsType(source, R.id.image_lamp, "field 'imageLamp'", ImageView.class);
    target.wikiLamp = Utils.findRequiredViewAsType(source, R.id.wiki_lamp, "field 'wikiLamp'", TextView.class);
    target.parameters = Utils.findRequiredViewAsType(source, R.id.parameters, "field 'parameters'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParametersLampView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLamp = null;
    target.wikiLamp = null;
    target.parameters = null;
  }
}
