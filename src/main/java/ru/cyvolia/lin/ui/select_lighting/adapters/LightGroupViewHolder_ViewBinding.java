/*
 * Assigns the title, drop icon and container views of a LightGroupViewHolder from its header view,
 * and unbind sets those three fields back to null.
 */
package ru.cyvolia.lin.ui.select_lighting.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LightGroupViewHolder_ViewBinding implements Unbinder {
  private LightGroupViewHolder target;

  public LightGroupViewHolder_ViewBinding(LightGroupViewHolder target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // findRequiredViewAsType throws if the header layout lacks the id or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.drop = Utils.findRequiredViewAsType(source, R.id.drop, "field 'drop'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LightGroupViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.drop = null;
    target.container = null;
  }
}
