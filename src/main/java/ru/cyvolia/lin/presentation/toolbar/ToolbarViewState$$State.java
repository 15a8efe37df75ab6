/*
 * Stands between the toolbar presenter and its attached views, recording each setter call as a
 * command so that views attaching later can be brought up to date. Each setter wraps its argument
 * in a matching ViewCommand and registers it with viewCommands. It then forwards the call to every
 * view in views and passes the command to afterApply. All six commands use AddToEndSingleStrategy,
 * so the queue keeps only the newest command for each tag. For example, setUndoState(true)
 * followed by setUndoState(false) leaves only the false command to replay.
 */
package ru.cyvolia.lin.presentation.toolbar;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ToolbarViewState$$State
        extends MvpViewState<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
        implements ru.cyvolia.lin.presentation.toolbar.ToolbarViewState
{

	@Override
	public void setUndoState(boolean enable)
	{
		SetUndoStateCommand setUndoStateCommand
				= new SetUndoStateCommand(enable);
		// Recording happens before the view check, so a call made while no view is attached is
		// still kept for replay instead of being lost.
		viewCommands.beforeApply(setUndoStateCommand);

		// With no attached view, nothing is delivered and afterApply is skipped; the command
		// simply waits in the queue.
		if (hasNotView()) return;

		// Views attached now get the call directly; the command's apply is used only when a view
		// is replayed later.
		for (ru.cyvolia.lin.presentation.toolbar.ToolbarViewState view : views)
		{
			view.setUndoState(enable);
		}

		viewCommands.afterApply(setUndoStateCommand);
	}

	@Override
	public void setRedoState(boolean enable)
	{
		SetRedoStateCommand setRedoStateCommand
				= new SetRedoStateCommand(enable);
		viewCommands.beforeApply(setRedoStateCommand);

		if (hasNotView()) return;

		for (ru.cyvolia.lin.presentation.toolbar.ToolbarViewState view : views)
		{
			view.setRedoState(enable);
		}

		viewCommands.afterApply(setRedoStateCommand);
	}

	@Override
	public void setCalculationState(boolean enable)
	{
		SetCalculationStateCommand setCalculationStateCommand
				= new SetCalculationStateCommand(enable);
		viewCommands.beforeApply(setCalculationStateCommand);

		if (hasNotView()) return;

		for (ru.cyvolia.lin.presentation.toolbar.ToolbarViewState view : views)
		{
			view.setCalculationState(enable);
		}

		viewCommands.afterApply(setCalculationStateCommand);
	}

	@Override
	public void setPDFState(boolean enable)
	{
		SetPDFStateCommand setPDFStateCommand
				= new SetPDFStateCommand(enable);
		viewCommands.beforeApply(setPDFStateCommand);

		if (hasNotView()) return;

		for (ru.cyvolia.lin.presentation.toolbar.ToolbarViewState view : views)
		{
			view.setPDFState(enable);
		}

		viewCommands.afterApply(setPDFStateCommand);
	}

	@Override
	public void setModified(boolean modified)
	{
		SetModifiedCommand setModifiedCommand = new SetModifiedCommand(modified);
		viewCommands.beforeApply(setModifiedCommand);

		if (hasNotView()) return;

		for (ru.cyvolia.lin.presentation.toolbar.ToolbarViewState view : views)
		{
			view.setModified(modified);
		}

		viewCommands.afterApply(setModifiedCommand);
	}

	@Override
	public void setProjectName(String currentProject)
	{
		// Follows the same pattern as the boolean setters; the name string is stored exactly as
		// given, including null.
		SetProjectNameCommand command = new SetProjectNameCommand(currentProject);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ToolbarViewState view : views)
		{
			view.setProjectName(currentProject);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Holds the project name for replay. Its tag, setProjectName, is what AddToEndSingleStrategy
	 * matches to drop an older name command.
	 */
	public class SetProjectNameCommand extends ViewCommand<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
	{
		public final String currentProject;


		SetProjectNameCommand(String currentProject)
		{
			super("setProjectName", AddToEndSingleStrategy.class);
			this.currentProject = currentProject;
		}


		/**
		 * Called on replay to push the stored name into a view that attached after the original
		 * call.
		 */
		public void apply(ru.cyvolia.lin.presentation.toolbar.ToolbarViewState mvpView)
		{
			mvpView.setProjectName(currentProject);
		}
	}


	/**
	 * Same shape as SetProjectNameCommand, but its tag is setModified and it carries the modified
	 * flag.
	 */
	public class SetModifiedCommand extends ViewCommand<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
	{
		public final boolean modified;


		SetModifiedCommand(boolean modified)
		{
			super("setModified", AddToEndSingleStrategy.class);
			this.modified = modified;
		}


		public void apply(ru.cyvolia.lin.presentation.toolbar.ToolbarViewState mvpView)
		{
			mvpView.setModified(modified);
		}
	}


	public class SetPDFStateCommand extends ViewCommand<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
	{
		public final boolean enable;


		SetPDFStateCommand(boolean enable)
		{
			super("setPDFState", AddToEndSingleStrategy.class);
			this.enable = enable;
		}


		public void apply(ru.cyvolia.lin.presentation.toolbar.ToolbarViewState mvpView)
		{
			mvpView.setPDFState(enable);
		}
	}


	public class SetCalculationStateCommand
			extends ViewCommand<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
	{
		public final boolean enable;


		SetCalculationStateCommand(boolean enable)
		{
			super("setCalculationState", AddToEndSingleStrategy.class);
			this.enable = enable;
		}


		public void apply(ru.cyvolia.lin.presentation.toolbar.ToolbarViewState mvpView)
		{
			mvpView.setCalculationState(enable);
		}
	}


	public class SetRedoStateCommand
			extends ViewCommand<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
	{
		public final boolean enable;


		SetRedoStateCommand(boolean enable)
		{
			super("setRedoState", AddToEndSingleStrategy.class);
			this.enable = enable;
		}


		public void apply(ru.cyvolia.lin.presentation.toolbar.ToolbarViewState mvpView)
		{
			mvpView.setRedoState(enable);
		}
	}


	public class SetUndoStateCommand
			extends ViewCommand<ru.cyvolia.lin.presentation.toolbar.ToolbarViewState>
	{
		public final boolean enable;


		SetUndoStateCommand(boolean enable)
		{
			super("setUndoState", AddToEndSingleStrategy.class);
			this.enable = enable;
		}


		public void apply(ru.cyvolia.lin.presentation.toolbar.ToolbarViewState mvpView)
		{
			mvpView.setUndoState(enable);
		}
	}
}
