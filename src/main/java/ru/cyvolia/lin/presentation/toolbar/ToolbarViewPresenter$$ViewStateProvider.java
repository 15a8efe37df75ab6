/*
 * Supplies the toolbar presenter with a new ToolbarViewState$$State, which queues and replays its
 * view commands.
 */
package ru.cyvolia.lin.presentation.toolbar;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ToolbarViewPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new ToolbarViewState$$State();
	}
}
