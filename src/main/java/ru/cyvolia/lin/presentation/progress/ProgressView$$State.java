/*
 * Moxy view state for ProgressView: each method wraps its call in a command, lets viewCommands
 * record or replace it by the command's strategy, forwards the call to every attached view, then
 * calls afterApply. With no view attached the method stops after recording, so the queued command
 * is applied when a view attaches. The progress flag keeps only its latest value for replay, while
 * the three error callbacks are delivered once and then dropped.
 */
package ru.cyvolia.lin.presentation.progress;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProgressView$$State extends MvpViewState<ProgressView> implements ProgressView {

    @Override
    public void showProgressIndicator(boolean doShow) {
        ShowProgressIndicatorCommand showProgressIndicatorCommand = new ShowProgressIndicatorCommand(doShow);
        // beforeApply has to run before the view check so that a call made with no view attached
        // is still kept for the next attach.
        viewCommands.beforeApply(showProgressIndicatorCommand);

        if (hasNotView()) return;

        for(ProgressView view : views) {
            view.showProgressIndicator(doShow);
        }

        viewCommands.afterApply(showProgressIndicatorCommand);
    }

    @Override
    public void onUnknownHostError() {
        OnUnknownHostErrorCommand onUnknownHostErrorCommand = new OnUnknownHostErrorCommand();
        viewCommands.beforeApply(onUnknownHostErrorCommand);

        if (hasNotView()) return;

        for(ProgressView view : views) {
            view.onUnknownHostError();
        }

        // afterApply lets OneExecutionStateStrategy drop the command, so a view attached later is
        // not shown this error again.
        viewCommands.afterApply(onUnknownHostErrorCommand);
    }

    @Override
    public void onExpiredTokenError() {
        OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new OnExpiredTokenErrorCommand();
        viewCommands.beforeApply(onExpiredTokenErrorCommand);

        if (hasNotView()) return;

        for(ProgressView view : views) {
            view.onExpiredTokenError();
        }

        viewCommands.afterApply(onExpiredTokenErrorCommand);

    }

    @Override
    public void onUnhandledError(Throwable e) {
        OnUnhandledErrorCommand onUnhandledErrorCommand = new OnUnhandledErrorCommand(e);
        viewCommands.beforeApply(onUnhandledErrorCommand);

        if (hasNotView()) return;

        for(ProgressView view : views) {
            view.onUnhandledError(e);
        }

        viewCommands.afterApply(onUnhandledErrorCommand);
    }

    /**
     * Replayed on attach; a new call replaces the queued one, so showProgressIndicator(true) then
     * showProgressIndicator(false) leaves only false.
     */
    public class ShowProgressIndicatorCommand extends ViewCommand<ProgressView> {
        public final boolean doShow;

        ShowProgressIndicatorCommand(boolean doShow) {
            super("showProgressIndicator", AddToEndSingleStrategy.class);
            this.doShow = doShow;
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.showProgressIndicator(doShow);
        }
    }

    public class OnUnknownHostErrorCommand extends ViewCommand<ProgressView> {
        OnUnknownHostErrorCommand() {
            super("onUnknownHostError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.onUnknownHostError();
        }
    }

    public class OnExpiredTokenErrorCommand extends ViewCommand<ProgressView> {
        OnExpiredTokenErrorCommand() {
            super("onExpiredTokenError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.onExpiredTokenError();
        }
    }

    /**
     * Keeps the Throwable so a view that attaches after the failure still receives the same error
     * object, once.
     */
    public class OnUnhandledErrorCommand extends ViewCommand<ProgressView> {
        public final Throwable error;

        OnUnhandledErrorCommand(Throwable error) {
            super("onUnhandledError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProgressView mvpView) {
            mvpView.onUnhandledError(error);
        }
    }
}
