/*
 * Buffers ArticlesView calls as Moxy commands for a list of articles and passes each call straight
 * on to any attached views. Each method builds a command, gives it to the queue's beforeApply,
 * calls every attached view, and finishes with afterApply. The queue's strategies decide what a
 * newly attached view receives on replay: the latest list and the latest progress flag, plus any
 * error that no view has yet received.
 */
package ru.cyvolia.lin.presentation.articles;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ArticlesView$$State extends MvpViewState<ru.cyvolia.lin.presentation.articles.ArticlesView> implements ru.cyvolia.lin.presentation.articles.ArticlesView {
	@Override
	public void onDataLoaded(java.util.List<ru.cyvolia.lin.domain.model.Article> data) {
		ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnDataLoadedCommand onDataLoadedCommand = new ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnDataLoadedCommand(data);
		// The command is queued before the view check, so a list that loads while the screen is
		// detached is not lost.
		viewCommands.beforeApply(onDataLoadedCommand);

		// When no view is attached, afterApply is skipped and the command stays queued until a
		// view attaches and receives it.
		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.articles.ArticlesView view : views) {
			view.onDataLoaded(data);
		}

		// Called only after every attached view has run the command, so a run-once error is
		// removed only once it has been delivered.
		viewCommands.afterApply(onDataLoadedCommand);
	}

	@Override
	public void showProgressIndicator(boolean doShow) {
		ru.cyvolia.lin.presentation.articles.ArticlesView$$State.ShowProgressIndicatorCommand showProgressIndicatorCommand = new ru.cyvolia.lin.presentation.articles.ArticlesView$$State.ShowProgressIndicatorCommand(doShow);
		viewCommands.beforeApply(showProgressIndicatorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.articles.ArticlesView view : views) {
			view.showProgressIndicator(doShow);
		}

		viewCommands.afterApply(showProgressIndicatorCommand);
	}

	@Override
	public void onUnknownHostError() {
		ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnUnknownHostErrorCommand onUnknownHostErrorCommand = new ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnUnknownHostErrorCommand();
		viewCommands.beforeApply(onUnknownHostErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.articles.ArticlesView view : views) {
			view.onUnknownHostError();
		}

		viewCommands.afterApply(onUnknownHostErrorCommand);
	}

	@Override
	public void onExpiredTokenError() {
		ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnExpiredTokenErrorCommand onExpiredTokenErrorCommand = new ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnExpiredTokenErrorCommand();
		viewCommands.beforeApply(onExpiredTokenErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.articles.ArticlesView view : views) {
			view.onExpiredTokenError();
		}

		viewCommands.afterApply(onExpiredTokenErrorCommand);
	}

	@Override
	public void onUnhandledError(java.lang.Throwable error) {
		ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnUnhandledErrorCommand onUnhandledErrorCommand = new ru.cyvolia.lin.presentation.articles.ArticlesView$$State.OnUnhandledErrorCommand(error);
		viewCommands.beforeApply(onUnhandledErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ru.cyvolia.lin.presentation.articles.ArticlesView view : views) {
			view.onUnhandledError(error);
		}

		viewCommands.afterApply(onUnhandledErrorCommand);
	}

	/**
	 * Stores the list reference as given, without copying it. A replay therefore hands over the
	 * same List object that was passed to onDataLoaded.
	 */
	public class OnDataLoadedCommand extends ViewCommand<ru.cyvolia.lin.presentation.articles.ArticlesView> {
		public final java.util.List<ru.cyvolia.lin.domain.model.Article> data;

		OnDataLoadedCommand(java.util.List<ru.cyvolia.lin.domain.model.Article> data) {
			super("onDataLoaded", AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.articles.ArticlesView mvpView) {
			mvpView.onDataLoaded(data);
		}
	}

	/**
	 * Keep-latest: each new call replaces the queued progress command. After show(true) then
	 * show(false), a reattached view gets only false.
	 */
	public class ShowProgressIndicatorCommand extends ViewCommand<ru.cyvolia.lin.presentation.articles.ArticlesView> {
		public final boolean doShow;

		ShowProgressIndicatorCommand(boolean doShow) {
			super("showProgressIndicator", AddToEndSingleStrategy.class);
			this.doShow = doShow;
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.articles.ArticlesView mvpView) {
			mvpView.showProgressIndicator(doShow);
		}
	}

	/**
	 * Run-once: the command is dropped from the queue after it reaches a view, so an attaching
	 * view never sees the same host error twice.
	 */
	public class OnUnknownHostErrorCommand extends ViewCommand<ru.cyvolia.lin.presentation.articles.ArticlesView> {
		OnUnknownHostErrorCommand() {
			super("onUnknownHostError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.articles.ArticlesView mvpView) {
			mvpView.onUnknownHostError();
		}
	}

	public class OnExpiredTokenErrorCommand extends ViewCommand<ru.cyvolia.lin.presentation.articles.ArticlesView> {
		OnExpiredTokenErrorCommand() {
			super("onExpiredTokenError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.articles.ArticlesView mvpView) {
			mvpView.onExpiredTokenError();
		}
	}

	/**
	 * Keeps the Throwable for a view that attaches later. Like the other error commands, it is
	 * removed after one successful delivery.
	 */
	public class OnUnhandledErrorCommand extends ViewCommand<ru.cyvolia.lin.presentation.articles.ArticlesView> {
		public final java.lang.Throwable error;

		OnUnhandledErrorCommand(java.lang.Throwable error) {
			super("onUnhandledError", OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ru.cyvolia.lin.presentation.articles.ArticlesView mvpView) {
			mvpView.onUnhandledError(error);
		}
	}
}
