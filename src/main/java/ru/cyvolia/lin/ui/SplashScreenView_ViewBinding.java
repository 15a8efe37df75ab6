/*
 * ButterKnife binding for SplashScreenView. The constructor looks up four views by id in the
 * source view and assigns them to the target's fields. unbind clears those fields again.
 */
package ru.cyvolia.lin.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class SplashScreenView_ViewBinding implements Unbinder {
  private SplashScreenView target;

  public SplashScreenView_ViewBinding(SplashScreenView target) {
    // With one argument the target itself is searched for the views, which matches
    // SplashScreenView inflating its layout into itself.
    this(target, target);
  }

  public SplashScreenView_ViewBinding(SplashScreenView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it throw rather than
    // leave a null field.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'textBottom'", TextView.class);
    target.progressBlock = Utils.findRequiredViewAsType(source, R.id.progress_block, "field 'progressBlock'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashScreenView target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.progress = null;
    target.textBottom = null;
    target.progressBlock = null;
  }
}
