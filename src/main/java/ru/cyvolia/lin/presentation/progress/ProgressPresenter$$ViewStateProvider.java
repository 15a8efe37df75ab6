/*
 * Tells Moxy which view state ProgressPresenter uses: each getViewState call builds a new
 * ProgressView$$State.
 */
package ru.cyvolia.lin.presentation.progress;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProgressPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
     return new ProgressView$$State();
  }
}
