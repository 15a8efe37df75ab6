/*
 * Contract for views with a progress indicator that also react to network and authorization
 * failures; the annotations keep the indicator state for replay and deliver each error once.
 */
package ru.cyvolia.lin.presentation.progress;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProgressView extends MvpView{

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgressIndicator(boolean doShow);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onUnknownHostError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onExpiredTokenError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onUnhandledError(Throwable e);
}
