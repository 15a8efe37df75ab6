/*
 * Connects the dialog's five view fields to views found by id in the inflated layout and clears
 * them on unbind. ButterKnife.bind(this, view) in the dialog builds it. unbind may run only once;
 * a second call throws.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class SizeSeekbarDialog_ViewBinding implements Unbinder {
  private SizeSeekbarDialog target;

  @UiThread
  public SizeSeekbarDialog_ViewBinding(SizeSeekbarDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different type.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.staticMin = Utils.findRequiredViewAsType(source, R.id.static_min, "field 'staticMin'", TextView.class);
    target.staticMax = Utils.findRequiredViewAsType(source, R.id.static_max, "field 'staticMax'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeSeekbarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw the exception above.
    this.target = null;

    target.seekBar = null;
    target.size = null;
    target.staticMin = null;
    target.staticMax = null;
    target.titleView = null;
  }
}
