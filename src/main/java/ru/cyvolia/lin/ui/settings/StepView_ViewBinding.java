/*
 * Fills StepView's three child fields by id and clears them on unbind, which throws if called
 * twice. The one-argument form searches the StepView itself, the same root that
 * ButterKnife.bind(this, view) passes after inflating with attachToRoot true.
 */
package ru.cyvolia.lin.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class StepView_ViewBinding implements Unbinder {
  private StepView target;

  public StepView_ViewBinding(StepView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent or the view has another type.
   */
  public StepView_ViewBinding(StepView target, View source) {
    this.target = target;

    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.text = null;
    target.container = null;
  }
}
