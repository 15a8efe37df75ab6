/*
 * Moxy view state for ReportView: each method records a command with viewCommands, forwards the
 * call to attached views if there are any, then calls afterApply. All three commands use
 * AddToEndSingleStrategy, so only the latest call of each kind is kept and replayed when a view
 * attaches again.
 */
package ru.cyvolia.lin.presentation.report;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ReportView$$State extends MvpViewState<ReportView> implements ReportView {

    @Override
    public void initPDF(String path) {
        InitPDFCommand initPDFCommand = new InitPDFCommand(path);
        // Recorded before the view check, so a PDF path or progress produced while no view is
        // attached still reaches the next one.
        viewCommands.beforeApply(initPDFCommand);

        if (hasNotView()) return;

        for(ReportView view : views) {
            view.initPDF(path);
        }

        viewCommands.afterApply(initPDFCommand);
    }

    @Override
    public void updateProgress(float value) {
        UpdateProgressCommand updateProgressCommand = new UpdateProgressCommand(value);
        viewCommands.beforeApply(updateProgressCommand);

        if (hasNotView()) return;

        for(ReportView view : views) {
            view.updateProgress(value);
        }

        viewCommands.afterApply(updateProgressCommand);
    }

    @Override
    public void setProjectName(String currentProject) {
        SetProjectNameCommand setProjectNameCommand = new SetProjectNameCommand(currentProject);
        viewCommands.beforeApply(setProjectNameCommand);

        if (hasNotView()) return;

        for(ReportView view : views) {
            view.setProjectName(currentProject);
        }

        viewCommands.afterApply(setProjectNameCommand);
    }

    /**
     * The presenter sends this on each attach, replacing the earlier queued name.
     */
    public class SetProjectNameCommand extends ViewCommand<ReportView> {
        public final String currentProject;

        SetProjectNameCommand(String currentProject) {
            super("setProjectName", AddToEndSingleStrategy.class);
            this.currentProject = currentProject;
        }

        @Override
        public void apply(ReportView mvpView) {
            mvpView.setProjectName(currentProject);
        }
    }

    /**
     * Progress updates replace each other: calls with 0.2 then 0.5 while detached replay only 0.5.
     */
    public class UpdateProgressCommand extends ViewCommand<ReportView> {
        public final float value;

        UpdateProgressCommand(float value) {
            super("updateProgress", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ReportView mvpView) {
            mvpView.updateProgress(value);
        }
    }

    /**
     * The path stays queued, so a view that reattaches initialises the same PDF again.
     */
    public class InitPDFCommand extends ViewCommand<ReportView> {
        public final String path;

        InitPDFCommand(String path) {
            super("initPDF", AddToEndSingleStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(ReportView mvpView) {
            mvpView.initPDF(path);
        }
    }
}
