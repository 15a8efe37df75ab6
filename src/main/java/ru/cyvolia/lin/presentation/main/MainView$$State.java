/*
 * Acts as MainView for the presenter and remembers what the screen should show. Every call becomes
 * a command that its strategy places in viewCommands; the command is then sent to each attached
 * view and replayed when a view attaches or is recreated. Most commands use
 * AddToEndSingleStrategy, so the queue holds at most one of each type, and a reattached view gets
 * the latest project name, progress values, splash, lock and tutorial state. logout,
 * startSharingProject and the three error callbacks use OneExecutionStateStrategy, so each is
 * delivered once and then dropped, whether that happens at once or on the next attach.
 */
package ru.cyvolia.lin.presentation.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

    /**
     * A rename made while the screen is detached is not lost, because the command is queued before
     * the view check. Only the newest name is kept, so setProjectName("a") then
     * setProjectName("b") replays just "b".
     */
    @Override
    public void setProjectName(String currentProject) {
        SetProjectNameCommand setProjectNameCommand = new SetProjectNameCommand(currentProject);
        viewCommands.beforeApply(setProjectNameCommand);

        // Returning here skips afterApply; for AddToEndSingle commands that makes no difference,
        // since they stay queued either way.
        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setProjectName(currentProject);
        }

        viewCommands.afterApply(setProjectNameCommand);
    }

    /**
     * Keeps the latest modified flag for replay; a view that attaches later sees only the last
     * value passed.
     */
    @Override
    public void setModified(boolean isModified) {
        SetModifiedCommand setModifiedCommand = new SetModifiedCommand(isModified);
        viewCommands.beforeApply(setModifiedCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setModified(isModified);
        }

        viewCommands.afterApply(setModifiedCommand);
    }

    /**
     * After setProgressInView(40) and then setProgressInView(75), a view that attaches next
     * receives only 75.
     */
    @Override
    public void setProgressInView(int progress) {
        SetProgressInViewCommand setProgressInViewCommand = new SetProgressInViewCommand(progress);
        viewCommands.beforeApply(setProgressInViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setProgressInView(progress);
        }

        viewCommands.afterApply(setProgressInViewCommand);
    }

    /**
     * Title progress is its own command type, so updating it never removes the queued view or
     * bottom progress.
     */
    @Override
    public void setTitleProgress(int titleProgress) {
        SetTitleProgressCommand setTitleProgressCommand = new SetTitleProgressCommand(titleProgress);
        viewCommands.beforeApply(setTitleProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setTitleProgress(titleProgress);
        }

        viewCommands.afterApply(setTitleProgressCommand);
    }

    /**
     * Bottom progress is tracked apart from title progress; each keeps its own latest value in the
     * queue.
     */
    @Override
    public void setBottomProgress(int bottomProgress) {
        SetBottomProgressCommand setBottomProgressCommand = new SetBottomProgressCommand(bottomProgress);
        viewCommands.beforeApply(setBottomProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.setBottomProgress(bottomProgress);
        }

        viewCommands.afterApply(setBottomProgressCommand);
    }

    /**
     * Showing and hiding the splash are two different command types, so both can sit in the queue
     * and replay in the order of their latest calls. For example, show, hide, show leaves the
     * queue as hide then show, so the restored view ends with the splash shown.
     */
    @Override
    public void hideSplashScreen() {
        HideSplashScreenCommand hideSplashScreenCommand = new HideSplashScreenCommand();
        viewCommands.beforeApply(hideSplashScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.hideSplashScreen();
        }

        viewCommands.afterApply(hideSplashScreenCommand);
    }

    @Override
    public void showSplashScreen() {
        ShowSplashScreenCommand showSplashScreenCommand = new ShowSplashScreenCommand();
        viewCommands.beforeApply(showSplashScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showSplashScreen();
        }

        viewCommands.afterApply(showSplashScreenCommand);
    }

    /**
     * Logout is delivered once. If no view is attached, it waits in the queue, reaches the next
     * view that attaches, and is then removed, so a later recreation does not repeat it.
     */
    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.logout();
        }

        // This is where OneExecutionStateStrategy drops the logout command after a live delivery.
        viewCommands.afterApply(logoutCommand);
    }

    /**
     * The name and path stay in the command until delivery; a share requested while detached fires
     * on the next attach and not again.
     */
    @Override
    public void startSharingProject(String name, String path) {
        StartSharingProjectCommand startSharingProjectCommand = new StartSharingProjectCommand(name, path);
        viewCommands.beforeApply(startSharingProjectCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.startSharingProject(name, path);
        }

        viewCommands.afterApply(startSharingProjectCommand);
    }

    /**
     * Only the last lock state is replayed, so blockUi(true) followed by blockUi(false) restores
     * the view with false.
     */
    @Override
    public void blockUi(boolean block) {
        BlockUiCommand blockUiCommand = new BlockUiCommand(block);
        viewCommands.beforeApply(blockUiCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.blockUi(block);
        }

        viewCommands.afterApply(blockUiCommand);
    }

    /**
     * The queued command holds the TutorialManager reference itself, so a replay passes the same
     * object.
     */
    @Override
    public void showTutorial(TutorialManager tutorialManager) {
        ShowTutorialCommand showTutorialCommand = new ShowTutorialCommand(tutorialManager);
        viewCommands.beforeApply(showTutorialCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showTutorial(tutorialManager);
        }

        viewCommands.afterApply(showTutorialCommand);
    }

    /**
     * Show, attach and hide of the tutorial are three command types, so all three can be queued at
     * once and replay in the order of their latest calls.
     */
    @Override
    public void onAttachTutorial(TutorialManager tutorialManager) {
        OnAttachTutorialCommand onAttachTutorialCommand = new OnAttachTutorialCommand(tutorialManager);
        viewCommands.beforeApply(onAttachTutorialCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.onAttachTutorial(tutorialManager);
        }

        viewCommands.afterApply(onAttachTutorialCommand);
    }

    /**
     * A view that attaches after the project has loaded still gets onProjectLoaded, since the
     * command stays queued.
     */
    @Override
    public void onProjectLoaded() {
        OnProjectLoadedCommand onProjectLoadedCommand = new OnProjectLoadedCommand();
        viewCommands.beforeApply(onProjectLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.onProjectLoaded();
        }

        viewCommands.afterApply(onProjectLoadedCommand);
    }

    /**
     * Hiding does not remove a queued ShowTutorialCommand; the hide only follows it in replay
     * order when it was called later.
     */
    @Override
    public void hideTutorial(TutorialManager tutorialManager) {
        HideTutorialCommand hideTutorialCommand = new HideTutorialCommand(tutorialManager);
        viewCommands.beforeApply(hideTutorialCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.hideTutorial(tutorialManager);
        }

        viewCommands.afterApply(hideTutorialCommand);
    }

    /**
     * Only the newest show or hide of the indicator is replayed to a new view.
     */
    @Override
    public void showProgressIndicator(boolean doShow) {
        ShowProgressIndicatorCommand showProgressIndicatorCommand = new ShowProgressIndicatorCommand(doShow);
        viewCommands.beforeApply(showProgressIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.showProgressIndicator(doShow);
        }

        viewCommands.afterApply(showProgressIndicatorCommand);
    }

    /**
     * Two calls made while detached both stay queued, because this strategy does not replace
     * earlier commands, and both fire on the next attach.
     */
    @Override
    public void onUnknownHostError() {
        OnUnknownHostErrorCommand onUnknownHostErrorCommand = new OnUnknownHostErrorCommand();
        viewCommands.beforeApply(onUnknownHostErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.onUnknownHostError();
        }

        viewCommands.afterApply(onUnknownHostErrorCommand);
    }

    /**
     * Delivered once, then removed; a recreated view does not see it again.
     */
    @Override
    public void onExpiredTokenError() {
        OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new OnExpiredTokenErrorCommand();
        viewCommands.beforeApply(onExpiredTokenErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.onExpiredTokenError();
        }

        viewCommands.afterApply(onExpiredTokenErrorCommand);
    }

    /**
     * The Throwable reaches each attached view once and is not kept for later replay.
     */
    @Override
    public void onUnhandledError(Throwable error) {
        OnUnhandledErrorCommand onUnhandledErrorCommand = new OnUnhandledErrorCommand(error);
        viewCommands.beforeApply(onUnhandledErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView view : views) {
            view.onUnhandledError(error);
        }

        viewCommands.afterApply(onUnhandledErrorCommand);
    }

    /**
     * Carries the name for replay and is replaced in the queue by the next SetProjectNameCommand.
     */
    public class SetProjectNameCommand extends ViewCommand<MainView> {
        public final String currentProject;

        SetProjectNameCommand(String currentProject) {
            super("setProjectName", AddToEndSingleStrategy.class);
            this.currentProject = currentProject;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setProjectName(currentProject);
        }
    }

    /**
     * Holds the last modified flag until a newer SetModifiedCommand replaces it.
     */
    public class SetModifiedCommand extends ViewCommand<MainView> {
        public final boolean isModified;

        SetModifiedCommand(boolean isModified) {
            super("setModified", AddToEndSingleStrategy.class);
            this.isModified = isModified;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setModified(isModified);
        }
    }

    /**
     * Holds the view progress value that a reattached view is given.
     */
    public class SetProgressInViewCommand extends ViewCommand<MainView> {
        public final int progress;

        SetProgressInViewCommand(int progress) {
            super("setProgressInView", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setProgressInView(progress);
        }
    }

    public class SetTitleProgressCommand extends ViewCommand<MainView> {
        public final int titleProgress;

        SetTitleProgressCommand(int titleProgress) {
            super("setTitleProgress", AddToEndSingleStrategy.class);
            this.titleProgress = titleProgress;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setTitleProgress(titleProgress);
        }
    }

    /**
     * Holds the bottom progress value, kept apart from the title progress command.
     */
    public class SetBottomProgressCommand extends ViewCommand<MainView> {
        public final int bottomProgress;

        SetBottomProgressCommand(int bottomProgress) {
            super("setBottomProgress", AddToEndSingleStrategy.class);
            this.bottomProgress = bottomProgress;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setBottomProgress(bottomProgress);
        }
    }

    /**
     * Has no fields; its place in the queue relative to ShowSplashScreenCommand decides the splash
     * state after replay.
     */
    public class HideSplashScreenCommand extends ViewCommand<MainView> {
        HideSplashScreenCommand() {
            super("hideSplashScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideSplashScreen();
        }
    }

    public class ShowSplashScreenCommand extends ViewCommand<MainView> {
        ShowSplashScreenCommand() {
            super("showSplashScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showSplashScreen();
        }
    }

    /**
     * Has no fields; OneExecutionStateStrategy removes it after its first delivery.
     */
    public class LogoutCommand extends ViewCommand<MainView> {
        LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * Keeps the name and path until its single delivery.
     */
    public class StartSharingProjectCommand extends ViewCommand<MainView> {
        public final String name;
        public final String path;

        StartSharingProjectCommand(String name, String path) {
            super("startSharingProject", OneExecutionStateStrategy.class);
            this.name = name;
            this.path = path;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.startSharingProject(name, path);
        }
    }

    /**
     * Holds the latest lock flag for replay.
     */
    public class BlockUiCommand extends ViewCommand<MainView> {
        public final boolean block;

        BlockUiCommand(boolean block) {
            super("blockUi", AddToEndSingleStrategy.class);
            this.block = block;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.blockUi(block);
        }
    }

    /**
     * Keeps the same TutorialManager instance that was passed to showTutorial.
     */
    public class ShowTutorialCommand extends ViewCommand<MainView> {
        public final TutorialManager tutorialManager;

        ShowTutorialCommand(TutorialManager tutorialManager) {
            super("showTutorial", AddToEndSingleStrategy.class);
            this.tutorialManager = tutorialManager;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showTutorial(tutorialManager);
        }
    }

    /**
     * Replayed with the same TutorialManager to every view that attaches while it is queued.
     */
    public class OnAttachTutorialCommand extends ViewCommand<MainView> {
        public final TutorialManager tutorialManager;

        OnAttachTutorialCommand(TutorialManager tutorialManager) {
            super("onAttachTutorial", AddToEndSingleStrategy.class);
            this.tutorialManager = tutorialManager;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onAttachTutorial(tutorialManager);
        }
    }

    /**
     * Has no fields; staying queued lets late views learn that loading finished.
     */
    public class OnProjectLoadedCommand extends ViewCommand<MainView> {
        OnProjectLoadedCommand() {
            super("onProjectLoaded", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onProjectLoaded();
        }
    }

    /**
     * Holds the TutorialManager that was passed to hideTutorial.
     */
    public class HideTutorialCommand extends ViewCommand<MainView> {
        public final TutorialManager tutorialManager;

        HideTutorialCommand(TutorialManager tutorialManager) {
            super("hideTutorial", AddToEndSingleStrategy.class);
            this.tutorialManager = tutorialManager;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideTutorial(tutorialManager);
        }
    }

    /**
     * Keeps the last show flag, so a view attaching later sees only that value.
     */
    public class ShowProgressIndicatorCommand extends ViewCommand<MainView> {
        public final boolean doShow;

        ShowProgressIndicatorCommand(boolean doShow) {
            super("showProgressIndicator", AddToEndSingleStrategy.class);
            this.doShow = doShow;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showProgressIndicator(doShow);
        }
    }

    /**
     * Runs once on the first view it reaches and is then removed.
     */
    public class OnUnknownHostErrorCommand extends ViewCommand<MainView> {
        OnUnknownHostErrorCommand() {
            super("onUnknownHostError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onUnknownHostError();
        }
    }

    public class OnExpiredTokenErrorCommand extends ViewCommand<MainView> {
        OnExpiredTokenErrorCommand() {
            super("onExpiredTokenError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onExpiredTokenError();
        }
    }

    /**
     * Keeps the error only until one delivery has happened.
     */
    public class OnUnhandledErrorCommand extends ViewCommand<MainView> {
        public final Throwable error;

        OnUnhandledErrorCommand(Throwable error) {
            super("onUnhandledError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onUnhandledError(error);
        }
    }
}
