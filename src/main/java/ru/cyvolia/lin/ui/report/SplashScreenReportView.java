/*
 * A splash panel that inflates its own layout into itself and exposes a title label and a progress
 * bar. ReportActivity shows it while the report loads and feeds it progress values. Every
 * constructor funnels into initView, so the children are bound however the view is created. The
 * progress methods return the bar so callers can chain further calls on it.
 */
package ru.cyvolia.lin.ui.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;

public class SplashScreenReportView extends RelativeLayout {

  @BindView(R.id.title_progress) TextView titleProgress;
  @BindView(R.id.progress) ContentLoadingProgressBar progress;

  public SplashScreenReportView(Context context) {
    super(context);
    initView(context);
  }

  public SplashScreenReportView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SplashScreenReportView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public SplashScreenReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Inflating with attachToRoot true adds the layout's children directly under this
    // RelativeLayout. Binding against the returned root then finds title_progress and progress.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.splash_screen_report_view, this, true));
  }

  public void setTitleProgress(String title) {
    titleProgress.setText(title);
  }

  public ContentLoadingProgressBar setProgress(Integer progressValue) {
    // progressValue is auto-unboxed, so a null value would throw a NullPointerException.
    progress.setProgress(progressValue);
    return progress;
  }

  public ContentLoadingProgressBar showProgress() {
    // ContentLoadingProgressBar.show may hold back display briefly instead of appearing at once,
    // to avoid flicker on short loads.
    progress.show();
    return progress;
  }

  public ContentLoadingProgressBar hideProgress() {
    progress.hide();
    return progress;
  }
}
