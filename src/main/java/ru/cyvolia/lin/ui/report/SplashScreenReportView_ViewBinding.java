/*
 * Binds the splash view's title label and progress bar to the children it inflated into itself.
 * unbind() nulls them and can be called only once.
 */
package ru.cyvolia.lin.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class SplashScreenReportView_ViewBinding implements Unbinder {
  private SplashScreenReportView target;

  public SplashScreenReportView_ViewBinding(SplashScreenReportView target) {
    // The view serves as its own search root, because initView inflates the layout directly into
    // it.
    this(target, target);
  }

  public SplashScreenReportView_ViewBinding(SplashScreenReportView target, View source) {
    this.target = target;

    target.titleProgress = Utils.findRequiredViewAsType(source, R.id.title_progress, "field 'titleProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreenReportView target = this.target;
    // Clearing target first makes a second unbind() throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleProgress = null;
    target.progress = null;
  }
}
