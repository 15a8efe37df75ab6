/*
 * Assigns the check icon, text and container views of a LightDescrViewHolder from its row view,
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

public class LightDescrViewHolder_ViewBinding implements Unbinder {
  private LightDescrViewHolder target;

  public LightDescrViewHolder_ViewBinding(LightDescrViewHolder target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has another type.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LightDescrViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.text = null;
    target.container = null;
  }
}
