package moxy;

import moxy.viewstate.MvpViewState;

/**
 * View state for a plain MvpView. The interface declares no methods, so there are no commands to
 * record or replay.
 */
public class MvpView$$State extends MvpViewState<MvpView> implements MvpView {
}
