/*
 * Connects ClampDialog's two TextViews to the inflated layout and routes their clicks to
 * onClickBottom and onClickTop, then undoes all of it in unbind. Each view is looked up as
 * required, so a layout without select_bottom or select_top throws with the quoted description
 * instead of leaving a null field.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ClampDialog_ViewBinding implements Unbinder {
  private ClampDialog target;

  private View view7f090227;

  private View view7f090229;

  @UiThread
  public ClampDialog_ViewBinding(final ClampDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_bottom, "field 'bottom' and method 'onClickBottom'");
    target.bottom = Utils.castView(view, R.id.select_bottom, "field 'bottom'", TextView.class);
    view7f090227 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_top, "field 'top' and method 'onClickTop'");
    target.top = Utils.castView(view, R.id.select_top, "field 'top'", TextView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClampDialog target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
    target.top = null;

    // Removing the listeners drops their references to the dialog, since each anonymous listener
    // holds target.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
