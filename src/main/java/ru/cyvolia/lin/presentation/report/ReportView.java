/*
 * Report screen contract; the generated state gives each method AddToEndSingleStrategy.
 */
package ru.cyvolia.lin.presentation.report;

import moxy.MvpView;

public interface ReportView extends MvpView {

    void initPDF(String path);

    void updateProgress(float value);

    void setProjectName(String currentProject);
}
