/*
 * Drives the report screen: it requests a PDF, passes generation progress to the view, renames the
 * finished file after the current project and gives its path to the view, and logs analytics for
 * the report and the lights it used. The event subscriptions are made on first attach and released
 * on destroy.
 */
package ru.cyvolia.lin.presentation.report;

import android.content.Context;

import java.io.File;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PdfGeneratedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PdfProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.UsedLightsCommand;
import ru.cyvolia.lin.data.repository.ProjectManagerRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;

import toothpick.Toothpick;

public class ReportPresenter extends UnityBasePresenter<ReportView> {
    @Inject
    ProjectManagerRepository projectManager;

    @Inject
    Context context;

    @Inject
    LinMobileAnalytics linMobileAnalytics;

    public ReportPresenter() {
        // Injection has to come first, since the next line already uses the injected analytics
        // field.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
        linMobileAnalytics.sendScreen(R.string.ga_protocol);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        unsubscribeOnDestroy(
                rep.observeEvent(PdfProgressCommand.class)
                        .subscribe(c -> getViewState().updateProgress(c.getValue())),
                rep.observeEvent(PdfGeneratedCommand.class)
                        .subscribe(c -> sendPdf(c.getValue())),
                rep.observeEvent(UsedLightsCommand.class)
                        .subscribe(c -> sendReportGA(c))
        );
        // Requested only now: the scene's answer is not replayed to a later subscriber.
        sendGeneratePDFCommand(null);
    }

    /**
     * Tries "<report name>: <project>.pdf", then the same name with 1 to 9 appended, in the file's
     * own folder; the first successful rename wins, and a rename that returns false or throws
     * moves on to the next number. If all ten fail, the view gets the original path.
     */
    private void sendPdf(String path) {

        var reportName = context.getResources().getString(R.string.report_name);
        var file = new File(path);
        var pdfDir = file.getParent();
        for (var i = 0; i < 10; i++) {
            var pdfName = String.format("%s: %s%s.pdf", reportName, projectManager.getCurrentProject(), i == 0 ? "" : i);
            try{
                var pdfFile = new File(pdfDir, pdfName);
                if (file.renameTo(pdfFile)){
                    path = pdfFile.getAbsolutePath();
                    break;
                }
            }
            catch (Exception e){
                //ignored
            }
        }
        getViewState().initPDF(path);
    }

    @Override
    public void attachView(ReportView view) {
        super.attachView(view);
        // Runs on every attach, not only the first, so the queued project name is refreshed each
        // time.
        getViewState().setProjectName(projectManager.getCurrentProject());
    }

    /**
     * The reply reaches sendReportGA only through the subscription made in onFirstViewAttach.
     */
    public void handleGA() {
        sendGetUsedLights();
    }

    private void sendReportGA(UsedLightsCommand command){

        linMobileAnalytics.sendScreen(R.string.ga_protocol_sent);
        var isFirst = true;
        for (var name : command.getLightNames()) {
            // Value 1 marks only the first light, so names a, b, c send 1, 0, 0; an empty list
            // sends only the screen hit.
            linMobileAnalytics.sendEvent(R.string.ga_protocol_sent, null, name, isFirst ? 1 : 0);
            isFirst = false;
        }
    }
}
