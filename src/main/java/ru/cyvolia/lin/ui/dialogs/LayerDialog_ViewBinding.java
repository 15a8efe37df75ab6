/*
 * Connects LayerDialog's four Buttons to the inflated layout and routes each button's clicks to
 * its handler. The views are kept in view7f0900f6, view7f090178, view7f09005d and view7f090177 so
 * that unbind can detach the listeners. Each lookup is required, so a layout lacking any of the
 * four ids throws with the quoted description.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LayerDialog_ViewBinding implements Unbinder {
  private LayerDialog target;

  /**
   * The four view fields are read only in unbind, to remove their click listeners.
   */
  private View view7f0900f6;

  private View view7f090178;

  private View view7f09005d;

  private View view7f090177;

  @UiThread
  public LayerDialog_ViewBinding(final LayerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.foreground, "field 'foreground' and method 'onClickForeground'");
    target.foreground = Utils.castView(view, R.id.foreground, "field 'foreground'", Button.class);
    view7f0900f6 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a double tap does not report the layer choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForeground(p0);
      }
    });
    // The same pattern repeats for move_forward, background and move_backwards, each bound to its
    // own field and handler.
    view = Utils.findRequiredView(source, R.id.move_forward, "field 'moveForward' and method 'onClickForward'");
    target.moveForward = Utils.castView(view, R.id.move_forward, "field 'moveForward'", Button.class);
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.background, "field 'background' and method 'onClickBackground'");
    target.background = Utils.castView(view, R.id.background, "field 'background'", Button.class);
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_backwards, "field 'moveBackwards' and method 'onClickBackwards'");
    target.moveBackwards = Utils.castView(view, R.id.move_backwards, "field 'moveBackwards'", Button.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackwards(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foreground = null;
    target.moveForward = null;
    target.background = null;
    target.moveBackwards = null;

    // Removing the listeners drops their references to the dialog, since each anonymous listener
    // holds target.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}
