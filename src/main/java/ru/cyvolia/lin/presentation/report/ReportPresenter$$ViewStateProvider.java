/*
 * Tells Moxy which view state ReportPresenter uses: each getViewState call builds a new
 * ReportView$$State.
 */
package ru.cyvolia.lin.presentation.report;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReportPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
     return new ReportView$$State();
  }
}
