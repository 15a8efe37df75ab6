/*
 * Connects ReportActivity's toolbar, splash, PDF view, card and page counter fields to their
 * layout views. Clearing goes through unbind(), which can run only once. Butter Knife's
 * ButterKnife.bind(this) in onCreate relies on this binding.
 */
package ru.cyvolia.lin.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches the whole window from the decor view. This works because onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.toolbarReport = Utils.findRequiredViewAsType(source, R.id.toolbar_report, "field 'toolbarReport'", ToolbarSettingsView.class);
    // The splash is looked up under the report-specific id, so the layout must use
    // splash_screen_report and not a shared splash id.
    target.splashScreen = Utils.findRequiredViewAsType(source, R.id.splash_screen_report, "field 'splashScreen'", SplashScreenReportView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.page_number, "field 'pageNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // The target reference is cleared before the fields. A repeated unbind() then fails here
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarReport = null;
    target.splashScreen = null;
    target.pdfView = null;
    target.cardView = null;
    target.pageNumber = null;
  }
}
