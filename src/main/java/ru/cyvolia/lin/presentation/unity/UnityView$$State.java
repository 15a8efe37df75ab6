/*
 * Moxy view state for UnityView. Each view method wraps its arguments in a command, records it in
 * viewCommands, forwards the call to every attached view, and then lets the command's strategy
 * update the queue. With no view attached the call is only recorded, and the queue is replayed to
 * views that attach later. setTutorialManager and showProgressIndicator keep only their latest
 * call under AddToEndSingleStrategy. The three error callbacks use OneExecutionStateStrategy, so
 * each is delivered once.
 */
package ru.cyvolia.lin.presentation.unity;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

public class UnityView$$State extends MvpViewState<UnityView> implements UnityView {
    @Override
    public void setTutorialManager(TutorialManager tutorialManager) {
        UnityView$$State.SetTutorialManagerCommand setTutorialManagerCommand = new UnityView$$State.SetTutorialManagerCommand(tutorialManager);
        // Recording comes before the view check, so the command is queued even when no view is
        // attached. A queued call with the same tag is replaced by this one.
        this.viewCommands.beforeApply(setTutorialManagerCommand);
        if (hasNotView()) return;

        for (UnityView view : this.views) {
            view.setTutorialManager(tutorialManager);
        }

        // afterApply is reached only when views were present; for this strategy it leaves the
        // command queued for replay.
        this.viewCommands.afterApply(setTutorialManagerCommand);
    }

    @Override
    public void showProgressIndicator(boolean doShow) {
        UnityView$$State.ShowProgressIndicatorCommand showProgressIndicatorCommand = new UnityView$$State.ShowProgressIndicatorCommand(doShow);
        this.viewCommands.beforeApply(showProgressIndicatorCommand);
        if (hasNotView()) return;

        for (UnityView view : this.views) {
            view.showProgressIndicator(doShow);
        }

        this.viewCommands.afterApply(showProgressIndicatorCommand);
    }

    @Override
    public void onUnknownHostError() {
        UnityView$$State.OnUnknownHostErrorCommand onUnknownHostErrorCommand = new UnityView$$State.OnUnknownHostErrorCommand();
        // With no view the command waits in the queue for the next attach; once applied,
        // afterApply removes it so it is not shown again on re-attach.
        this.viewCommands.beforeApply(onUnknownHostErrorCommand);
        if (hasNotView()) return;

        for (UnityView view : this.views) {
            view.onUnknownHostError();
        }

        this.viewCommands.afterApply(onUnknownHostErrorCommand);
    }

    @Override
    public void onExpiredTokenError() {
        UnityView$$State.OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new UnityView$$State.OnExpiredTokenErrorCommand();
        this.viewCommands.beforeApply(onExpiredTokenErrorCommand);
        if (hasNotView()) return;

        for (UnityView view : this.views) {
            view.onExpiredTokenError();
        }

        this.viewCommands.afterApply(onExpiredTokenErrorCommand);
    }

    @Override
    public void onUnhandledError(Throwable error) {
        // The Throwable is held by the queued command until a view receives it.
        UnityView$$State.OnUnhandledErrorCommand onUnhandledErrorCommand = new UnityView$$State.OnUnhandledErrorCommand(error);
        this.viewCommands.beforeApply(onUnhandledErrorCommand);
        if (hasNotView()) return;

        for (UnityView view : this.views) {
            view.onUnhandledError(error);
        }

        this.viewCommands.afterApply(onUnhandledErrorCommand);
    }

    /**
     * Replayed to each newly attached view; its tag lets a later call replace the queued one
     * instead of piling up.
     */
    public class SetTutorialManagerCommand extends ViewCommand<UnityView> {
        public final TutorialManager tutorialManager;

        SetTutorialManagerCommand(TutorialManager tutorialManager) {
            super("setTutorialManager", AddToEndSingleStrategy.class);
            this.tutorialManager = tutorialManager;
        }

        @Override
        public void apply(UnityView mvpView) {
            mvpView.setTutorialManager(tutorialManager);
        }
    }

    /**
     * Holds the last show/hide flag, so replaying it restores the indicator state on a recreated
     * view.
     */
    public class ShowProgressIndicatorCommand extends ViewCommand<UnityView> {
        public final boolean doShow;

        ShowProgressIndicatorCommand(boolean doShow) {
            super("showProgressIndicator", AddToEndSingleStrategy.class);
            this.doShow = doShow;
        }

        @Override
        public void apply(UnityView mvpView) {
            mvpView.showProgressIndicator(doShow);
        }
    }

    /**
     * Carries no data; its strategy drops it from the queue after one delivery.
     */
    public class OnUnknownHostErrorCommand extends ViewCommand<UnityView> {
        OnUnknownHostErrorCommand() {
            super("onUnknownHostError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UnityView mvpView) {
            mvpView.onUnknownHostError();
        }
    }

    public class OnExpiredTokenErrorCommand extends ViewCommand<UnityView> {
        OnExpiredTokenErrorCommand() {
            super("onExpiredTokenError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UnityView mvpView) {
            mvpView.onExpiredTokenError();
        }
    }

    /**
     * Keeps the error object so that a view attaching after the failure still gets the same
     * Throwable.
     */
    public class OnUnhandledErrorCommand extends ViewCommand<UnityView> {
        public final Throwable error;

        OnUnhandledErrorCommand(Throwable error) {
            super("onUnhandledError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(UnityView mvpView) {
            mvpView.onUnhandledError(error);
        }
    }
}
