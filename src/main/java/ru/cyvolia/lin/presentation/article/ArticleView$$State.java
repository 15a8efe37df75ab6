/*
 * Records each ArticleView call as a Moxy command and forwards it to the attached views, so a view
 * that attaches later can be brought up to date by replaying the stored commands. Each method
 * builds a command, lets the command queue apply that command's strategy, calls the same method on
 * every attached view, and then tells the queue the command was applied. Loaded data and the
 * progress flag use a keep-latest strategy. The three error calls use a run-once strategy.
 */
package ru.cyvolia.lin.presentation.article;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ArticleView$$State extends MvpViewState<ru.cyvolia.lin.presentation.article.ArticleView> implements ru.cyvolia.lin.presentation.article.ArticleView {
	@Override
	public void onDataLoaded(ru.cyvolia.lin.domain.model.Article data) {
		ru.cyvolia.lin.presentation.article.ArticleView$$State.OnDataLoadedCommand onDataLoadedCommand = new ru.cyvolia.lin.presentation.article.ArticleView$$State.OnDataLoadedCommand(data);
		// beforeApply runs before the view check so the command is queued even when no view is
		// attached. Without it, the call would be lost for views that attach later.
		viewCommands.beforeApply(onDataLoadedCommand);

		// With no view attached, the method returns before afterApply, and the command stays
		// queued for replay when a view attaches.
		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.article.ArticleView view : views) {
			view.onDataLoaded(data);
		}

		// afterApply lets the strategy drop the command once the views have run it. For the
		// run-once error commands, this prevents a later replay.
		viewCommands.afterApply(onDataLoadedCommand);
	}

	@Override
	public void showProgressIndicator(boolean doShow) {
		ru.cyvolia.lin.presentation.article.ArticleView$$State.ShowProgressIndicatorCommand showProgressIndicatorCommand = new ru.cyvolia.lin.presentation.article.ArticleView$$State.ShowProgressIndicatorCommand(doShow);
		viewCommands.beforeApply(showProgressIndicatorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.article.ArticleView view : views) {
			view.showProgressIndicator(doShow);
		}

		viewCommands.afterApply(showProgressIndicatorCommand);
	}

	@Override
	public void onUnknownHostError() {
		ru.cyvolia.lin.presentation.article.ArticleView$$State.OnUnknownHostErrorCommand onUnknownHostErrorCommand = new ru.cyvolia.lin.presentation.article.ArticleView$$State.OnUnknownHostErrorCommand();
		viewCommands.beforeApply(onUnknownHostErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.article.ArticleView view : views) {
			view.onUnknownHostError();
		}

		viewCommands.afterApply(onUnknownHostErrorCommand);
	}

	@Override
	public void onExpiredTokenError() {
		ru.cyvolia.lin.presentation.article.ArticleView$$State.OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new ru.cyvolia.lin.presentation.article.ArticleView$$State.OnExpiredTokenErrorCommand();
		viewCommands.beforeApply(onExpiredTokenErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.article.ArticleView view : views) {
			view.onExpiredTokenError();
		}

		viewCommands.afterApply(onExpiredTokenErrorCommand);
	}

	@Override
	public void onUnhandledError(java.lang.Throwable error) {
		ru.cyvolia.lin.presentation.article.ArticleView$$State.OnUnhandledErrorCommand onUnhandledErrorCommand = new ru.cyvolia.lin.presentation.article.ArticleView$$State.OnUnhandledErrorCommand(error);
		viewCommands.beforeApply(onUnhandledErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.article.ArticleView view : views) {
			view.onUnhandledError(error);
		}

		viewCommands.afterApply(onUnhandledErrorCommand);
	}

	/**
	 * Holds the loaded Article so it can be replayed. The keep-latest strategy replaces any
	 * earlier onDataLoaded command, so only the newest article is restored.
	 */
	public class OnDataLoadedCommand extends ViewCommand<ru.cyvolia.lin.presentation.article.ArticleView> {
		public final ru.cyvolia.lin.domain.model.Article data;

		OnDataLoadedCommand(ru.cyvolia.lin.domain.model.Article data) {
			super("onDataLoaded", AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.article.ArticleView mvpView) {
			mvpView.onDataLoaded(data);
		}
	}

	/**
	 * Replays the progress state. Because every command shares the same tag, calling
	 * showProgressIndicator(true) and then showProgressIndicator(false) leaves only the false
	 * command in the queue.
	 */
	public class ShowProgressIndicatorCommand extends ViewCommand<ru.cyvolia.lin.presentation.article.ArticleView> {
		public final boolean doShow;

		ShowProgressIndicatorCommand(boolean doShow) {
			super("showProgressIndicator", AddToEndSingleStrategy.class);
			this.doShow = doShow;
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.article.ArticleView mvpView) {
			mvpView.showProgressIndicator(doShow);
		}
	}

	/**
	 * Runs once. It waits in the queue if no view was attached when it was issued, reaches the
	 * next view that attaches, and is then discarded.
	 */
	public class OnUnknownHostErrorCommand extends ViewCommand<ru.cyvolia.lin.presentation.article.ArticleView> {
		OnUnknownHostErrorCommand() {
			super("onUnknownHostError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.article.ArticleView mvpView) {
			mvpView.onUnknownHostError();
		}
	}

	public class OnExpiredTokenErrorCommand extends ViewCommand<ru.cyvolia.lin.presentation.article.ArticleView> {
		OnExpiredTokenErrorCommand() {
			super("onExpiredTokenError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.article.ArticleView mvpView) {
			mvpView.onExpiredTokenError();
		}
	}

	/**
	 * Carries the Throwable, so a view that attaches after an error raised with no view present
	 * still receives that same error, once.
	 */
	public class OnUnhandledErrorCommand extends ViewCommand<ru.cyvolia.lin.presentation.article.ArticleView> {
		public final java.lang.Throwable error;

		OnUnhandledErrorCommand(java.lang.Throwable error) {
			super("onUnhandledError", OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.article.ArticleView mvpView) {
			mvpView.onUnhandledError(error);
		}
	}
}
