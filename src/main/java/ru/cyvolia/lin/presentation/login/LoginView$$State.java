/*
 * Stands in for LoginView inside the presenter. Each call is wrapped in a command, queued in
 * viewCommands, forwarded to every attached view, and replayed to views that attach later. The
 * command's strategy decides what the queue keeps. AddToEndSingleStrategy keeps only the newest
 * command of that type, so the login result, loaded data and progress survive as current state.
 * OneExecutionStateStrategy drops each error command once it has run, so an error is shown once.
 */
package ru.cyvolia.lin.presentation.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    /**
     * The command is queued before the view check, so a result reported while no view is attached
     * still reaches the next view. onLogin(true) followed by onLogin(false) leaves only the false
     * command queued.
     */
    @Override
    public void onLogin(boolean isSuccess) {
        OnLoginCommand onLoginCommand = new OnLoginCommand(isSuccess);
        viewCommands.beforeApply(onLoginCommand);

        // With no view attached, afterApply is skipped here; the strategy's cleanup runs instead
        // when the queued command is replayed to a view that attaches later.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just one.
        for (LoginView view : views) {
            view.onLogin(isSuccess);
        }

        // For AddToEndSingle commands this leaves the queue as it is, so the command stays
        // available for replay.
        viewCommands.afterApply(onLoginCommand);
    }

    @Override
    public void onDataLoaded(Boolean data) {
        OnDataLoadedCommand onDataLoadedCommand = new OnDataLoadedCommand(data);
        viewCommands.beforeApply(onDataLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onDataLoaded(data);
        }

        viewCommands.afterApply(onDataLoadedCommand);
    }

    @Override
    public void showProgressIndicator(boolean doShow) {
        ShowProgressIndicatorCommand showProgressIndicatorCommand = new ShowProgressIndicatorCommand(doShow);
        viewCommands.beforeApply(showProgressIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showProgressIndicator(doShow);
        }

        viewCommands.afterApply(showProgressIndicatorCommand);
    }

    @Override
    public void onUnknownHostError() {
        // If no view is attached, this command waits in the queue, fires once on the next attach,
        // and is then removed.
        OnUnknownHostErrorCommand onUnknownHostErrorCommand = new OnUnknownHostErrorCommand();
        viewCommands.beforeApply(onUnknownHostErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onUnknownHostError();
        }

        viewCommands.afterApply(onUnknownHostErrorCommand);
    }

    @Override
    public void onExpiredTokenError() {
        OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new OnExpiredTokenErrorCommand();
        viewCommands.beforeApply(onExpiredTokenErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onExpiredTokenError();
        }

        viewCommands.afterApply(onExpiredTokenErrorCommand);
    }

    @Override
    public void onUnhandledError(Throwable error) {
        OnUnhandledErrorCommand onUnhandledErrorCommand = new OnUnhandledErrorCommand(error);
        viewCommands.beforeApply(onUnhandledErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onUnhandledError(error);
        }

        // For this OneExecution command, afterApply removes it from the queue right after
        // delivery, so a recreated view does not see the error again.
        viewCommands.afterApply(onUnhandledErrorCommand);
    }

    /**
     * Holds the login result so a recreated view can receive it again; each newer OnLoginCommand
     * replaces it.
     */
    public class OnLoginCommand extends ViewCommand<LoginView> {
        public final boolean isSuccess;

        OnLoginCommand(boolean isSuccess) {
            super("onLogin", AddToEndSingleStrategy.class);
            this.isSuccess = isSuccess;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onLogin(isSuccess);
        }
    }

    public class OnDataLoadedCommand extends ViewCommand<LoginView> {
        public final Boolean data;

        OnDataLoadedCommand(Boolean data) {
            super("onDataLoaded", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onDataLoaded(data);
        }
    }

    /**
     * Only the last show or hide survives, so after showProgressIndicator(true) then
     * showProgressIndicator(false), a view that attaches later sees only false.
     */
    public class ShowProgressIndicatorCommand extends ViewCommand<LoginView> {
        public final boolean doShow;

        ShowProgressIndicatorCommand(boolean doShow) {
            super("showProgressIndicator", AddToEndSingleStrategy.class);
            this.doShow = doShow;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showProgressIndicator(doShow);
        }
    }

    public class OnUnknownHostErrorCommand extends ViewCommand<LoginView> {
        OnUnknownHostErrorCommand() {
            super("onUnknownHostError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onUnknownHostError();
        }
    }

    public class OnExpiredTokenErrorCommand extends ViewCommand<LoginView> {
        OnExpiredTokenErrorCommand() {
            super("onExpiredTokenError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onExpiredTokenError();
        }
    }

    /**
     * Keeps the Throwable only until one delivery has happened.
     */
    public class OnUnhandledErrorCommand extends ViewCommand<LoginView> {
        public final Throwable error;

        OnUnhandledErrorCommand(Throwable error) {
            super("onUnhandledError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onUnhandledError(error);
        }
    }
}
