/*
 * Gets loaded data through onDataLoaded; the replay queue keeps only the latest such call.
 */
package ru.cyvolia.lin.presentation.lce;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.cyvolia.lin.presentation.progress.ProgressView;

public interface LCEView<T> extends ProgressView {
  @StateStrategyType(AddToEndSingleStrategy.class)
  void onDataLoaded(T data);
}
