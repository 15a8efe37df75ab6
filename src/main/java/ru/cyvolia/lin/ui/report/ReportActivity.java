/*
 * Displays a PDF report. It starts with a progress splash and the PDF card hidden. The presenter
 * drives the screen through ReportView: updateProgress moves the splash bar, setProjectName
 * supplies the share subject, and initPDF swaps the splash for the card and loads the file. Scroll
 * callbacks show a page counter and push into a subject, and its debounced subscription fades the
 * counter out. The toolbar's share button emails the PDF through a FileProvider URI. Sharing stays
 * disabled until initPDF has set pdfPath.
 */
package ru.cyvolia.lin.ui.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.Constants;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.report.ReportPresenter;
import ru.cyvolia.lin.presentation.report.ReportView;
import ru.cyvolia.lin.ui.base.BaseActivity;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;
import ru.cyvolia.lin.util.ShareUtils;

public class ReportActivity extends BaseActivity implements ReportView {
  private static int DEFAULT_PAGE = 0;
  @InjectPresenter ReportPresenter presenter;

  @BindView(R.id.toolbar_report) ToolbarSettingsView toolbarReport;
  @BindView(R.id.splash_screen_report) SplashScreenReportView splashScreen;
  @BindView(R.id.pdf_view) PDFView pdfView;
  @BindView(R.id.card_view) CardView cardView;
  @BindView(R.id.page_number) TextView pageNumber;

  private String pdfPath;
  private String projectName;

  /**
   * Each scroll event is pushed here. Only the pause after a burst of events matters, so the value
   * itself is ignored.
   */
  private BehaviorSubject<Boolean> scrollChanged = BehaviorSubject.create();
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_report);
    ButterKnife.bind(this);

    initToolbar();
    initSplashScreen();

    initScroll();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Disposing here stops the debounced subscription, so hidePageNumber cannot run after the
    // activity is destroyed.
    compositeDisposable.dispose();
  }

  private void initSplashScreen() {
    visibleSplashScreen(true);
    splashScreen.showProgress();
  }

  // Fades out the page number once scrolling has paused for 100 ms.
  private void initScroll() {
    // Every new event restarts the 100 ms timer, so a continuous scroll produces one hide only
    // after it stops. The hide is moved to the main thread because debounce emits on a computation
    // thread.
    compositeDisposable.add(scrollChanged.debounce(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aBoolean -> hidePageNumber()));
  }

  private void showPageNumber() {
    pageNumber.clearAnimation();
    // clearAnimation does not stop the fade started by animate().
    pageNumber.animate().cancel();
    pageNumber.setVisibility(View.VISIBLE);
    pageNumber.setAlpha(1f);
  }

  /**
   * Leaves the view visible and lets it fade to alpha 0 over 500 ms. A later showPageNumber
   * cancels this and restores full alpha.
   */
  private void hidePageNumber() {
    pageNumber.clearAnimation();
    pageNumber.setVisibility(View.VISIBLE);
    pageNumber.animate()
        .setDuration(500)
        .alpha(0f);
  }

  private void updatePageNumber() {
    // getCurrentPage is zero-based, so the third page of a 10-page file shows "3 / 10".
    pageNumber.setText(String.format("%d / %d", pdfView.getCurrentPage() + 1, pdfView.getPageCount()));
  }

  @Override public void initPDF(String pdfPath) {
    this.pdfPath = pdfPath;
    visibleSplashScreen(false);

    // This is a static setting of the PDF library, so capping pinch zoom at 1 affects every
    // PDFView in the process.
    Constants.Pinch.MAXIMUM_ZOOM = 1F;
    pdfView.fromFile(new File(pdfPath))
        .defaultPage(DEFAULT_PAGE)
        .enableDoubletap(false)
        .enableSwipe(true)
        .swipeHorizontal(false)
        .onError(t -> showToast(t.getMessage()))
        .onPageError((page, t) -> showToast(t.getMessage()))
        .spacing(10)
        .pageFitPolicy(FitPolicy.WIDTH)
        .onPageChange((page, pageCount) -> {
          updatePageNumber();
        })
        .onPageScroll((page, positionOffset) -> {
          // Skips the resting position at the very top of the first page (page 0, offset 0), so
          // the counter does not flash when the file first loads.
          if (page != 0 || positionOffset != 0) {
            showPageNumber();
            scrollChanged.onNext(true);
          }
        })
        .onLoad(pageCount -> updatePageNumber())
        .load();
  }

  private void initToolbar() {
    toolbarReport.setNameScreen(getString(R.string.view_report));
    toolbarReport.setDoneVisible(false);
    toolbarReport.setShareVisible(true);
    toolbarReport.setShareOnClickListener(view -> startSharingProject());
    toolbarReport.setExitOnClickListener(view -> finish());
  }

  private void visibleSplashScreen(Boolean visibility) {
    // Sharing is disabled whenever the splash is showing, because pdfPath is only set once initPDF
    // runs.
    toolbarReport.setEnableSharing(!visibility);
    splashScreen.setVisibility(visibility ? View.VISIBLE : View.GONE);
    cardView.setVisibility(visibility ? View.GONE : View.VISIBLE);
  }

  public void setProgressInSplashScreen(Integer progress) {
    splashScreen.setProgress(progress);
  }

  public void startSharingProject() {
    ShareUtils.sendEmail(this,
        getResources().getString(R.string.share_pdf_subject, projectName),
        getResources().getString(R.string.share_pdf_body),
        FileProvider.getUriForFile(this, "ru.cyvolia.lin.provider", new File(pdfPath)));
    presenter.handleGA();
  }

  @Override public void updateProgress(float progress) {
    // The cast truncates, so a progress of 42.9 shows as 42.
    setProgressInSplashScreen((int) progress);
  }

  @Override public void setProjectName(String projectName) {
    this.projectName = projectName;
  }
}
