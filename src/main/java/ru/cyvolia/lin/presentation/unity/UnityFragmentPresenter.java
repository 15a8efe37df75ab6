/*
 * Presenter for the Unity screen. On its first view attach it passes the injected TutorialManager
 * to the view through the view state. It also subscribes to two command types from the inherited
 * rep event stream and only logs each command it receives.
 */
package ru.cyvolia.lin.presentation.unity;

import android.util.Log;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.EnableCalculationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

public class UnityFragmentPresenter extends UnityBasePresenter<UnityView> {

    private static final String TAG = "UnityFragmentPresenter";

    @Inject
    TutorialManager tutorialManager;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Going through getViewState means a view that attaches later still receives the manager,
        // because the command stays queued in the view state.
        getViewState().setTutorialManager(tutorialManager);
        // Each subscription is handed to unsubscribeOnDestroy from the base presenter, and each
        // handler only writes the command to the debug log.
        unsubscribeOnDestroy(rep.observeEvent(ParameterCommand.class)
                .subscribe(command -> Log.d(TAG, "onFirstViewAttach: " + command)));
        unsubscribeOnDestroy(rep.observeEvent(EnableCalculationCommand.class)
                .subscribe(command -> Log.d(TAG, "onFirstViewAttach: " + command)));
    }
}
