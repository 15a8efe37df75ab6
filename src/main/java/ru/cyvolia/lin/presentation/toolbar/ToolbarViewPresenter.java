/*
 * Keeps the toolbar's controls in step with messages from the Unity side, and saves the current
 * project on request. On the first view attach it subscribes through the inherited rep to project
 * status, calculation enable and lighting data events. All three subscriptions are passed to
 * unsubscribeOnDestroy. Each event becomes view-state setter calls, which ToolbarViewState$$State
 * records so later views can replay them.
 */
package ru.cyvolia.lin.presentation.toolbar;

import android.util.Log;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.EnableCalculationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightingDataCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectStatusCommand;
import ru.cyvolia.lin.data.repository.ProjectManagerRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;

public class ToolbarViewPresenter extends UnityBasePresenter<ToolbarViewState>
{
    private final static String TAG = "ToolbarViewPresenter";
    /**
     * Set by ToolbarViewPresenter__MemberInjector after construction, and read only inside the
     * status handler and saveProject.
     */
    @Inject
    ProjectManagerRepository projectManager;

    @Override
    protected void onFirstViewAttach()
    {
        super.onFirstViewAttach();
        // The PDF control is enabled only when the lighting data reports both light info and
        // roads. For example, light info present with no roads gives false.
        unsubscribeOnDestroy(

                rep.observeEvent(ProjectStatusCommand.class).subscribe(command ->
                {Log.d(TAG, "ToolbarView: project state");
                    getViewState().setUndoState(command.isCanUndo());
                    getViewState().setRedoState(command.isCanRedo());
                    getViewState().setModified(command.isModified());
                    // The name is read from projectManager each time a status event arrives, not
                    // taken from the command.
                    getViewState().setProjectName(projectManager.getCurrentProject());
                }),
                rep.observeEvent(EnableCalculationCommand.class).subscribe(command -> {
                    Log.d(TAG, "Calculation enable state: " + command.isEnabled());
                    getViewState().setCalculationState(command.isEnabled());
                }),
                rep.observeEvent(LightingDataCommand.class).subscribe(command -> getViewState().setPDFState(command.isLightInfoExist() && command.isHasRoads())));
    }

    public void saveProject()
    {
        // Sends the save through the inherited sendSaveCommand, using the path of the project that
        // projectManager currently holds.
        sendSaveCommand(projectManager.getCurrentProjectPath());
    }
}
