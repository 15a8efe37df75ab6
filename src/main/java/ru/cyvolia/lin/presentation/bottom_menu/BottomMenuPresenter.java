/*
 * Links the bottom menu to the commands exchanged through rep. Incoming parameter, edit and
 * project-loaded events update the menu view, and menu actions go out as parameter and layer
 * commands. On the first view attach, it fills a parameter-to-handler table and then subscribes to
 * the event streams, the light database and two parameter changes. Parameters whose handler is
 * empty, null or missing have no effect on the view. Several menu actions also notify the tutorial
 * manager.
 */
package ru.cyvolia.lin.presentation.bottom_menu;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditArcCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditEllipseCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLineRoadCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSolidObjectCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSquareCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectLoadedCommand;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.RoadLayerType;
import ru.cyvolia.lin.ui.select_lighting.SelectLightingActivity;

public class BottomMenuPresenter extends UnityBasePresenter<BottomMenuView> {

    private static final String TAG = "BottomMenuPresenter";

    /**
     * One handler per parameter. It receives the whole incoming command so it can read the value
     * in the form it needs: float, boolean or mark type.
     */
    private interface Action {
        void run(ParameterCommand command);
    }


    /**
     * Set by field injection after construction. These fields are package-private so the member
     * injector in this package can assign them directly.
     */
    @Inject
    LightDBRepository lightDB;
    @Inject
    TutorialManager tutorialManager;

    // Handlers for incoming parameter commands, keyed by parameter
    private Map<Parameter, Action> actions = new HashMap<>();

    /**
     * Registering the same parameter again replaces the earlier handler, because HashMap.put
     * overwrites the existing entry.
     */
    private void register(Parameter parameter, Action action) {
        actions.put(parameter, action);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Handlers are registered before the subscriptions below, so the table is full before the
        // first ParameterCommand can arrive. For example, a ROAD_WIDTH command reads getFloat and
        // passes the value to setRoadWidth.
        register(Parameter.ROAD_WIDTH, (command) -> getViewState().setRoadWidth(command.getFloat()));
        register(Parameter.LIGHT_OVERHANG, (command) -> getViewState().setLightOverhang(command.getFloat()));
        // An empty handler marks a parameter this menu receives but does not show. It is found and
        // run, and it does nothing.
        register(Parameter.MIN_OVERHANG, (command) -> {});
        register(Parameter.MAX_OVERHANG, (command) -> {});
        register(Parameter.RULE_STEP, (command) -> {});
        register(Parameter.WORK_AREA_WIDTH, (command) -> {});
        register(Parameter.WORK_AREA_HEIGHT, (command) -> {});
        register(Parameter.LIGHT_TILT, (command) -> getViewState().setLightTilt(command.getFloat()));
        register(Parameter.LIGHT_HEIGHT, (command) -> getViewState().setLightHeight(command.getFloat()));
        register(Parameter.LIGHT_ANGLE, (command) -> getViewState().setLightAngle(command.getFloat()));
        register(Parameter.LIGHT_SLOPE, (command) -> getViewState().setLightSlopeAngle(command.getFloat()));
        register(Parameter.LIGHT_TURN_ANGLE, (command) -> getViewState().setLightBulbAngle(command.getFloat()));
        register(Parameter.OBJECT_ANGLE, (command) -> {});
        register(Parameter.CALCULATION_STEP, (command) -> {});
        register(Parameter.SQUARE_LENGTH, (command) -> getViewState().setSquareLength(command.getFloat()));
        register(Parameter.SQUARE_ANGLE, (command) -> getViewState().setSquareAngle(command.getFloat()));
        register(Parameter.SQUARE_WIDTH, (command) -> getViewState().setSquareWidth(command.getFloat()));
        register(Parameter.ELLIPSE_LENGTH, (command) -> {});
        // Mapped to null, so the lookup below finds no handler and ELLIPSE_ANGLE commands are
        // skipped.
        register(Parameter.ELLIPSE_ANGLE, null);
        register(Parameter.ELLIPSE_WIDTH, (command) -> getViewState().setEllipseWidth(command.getFloat()));
        register(Parameter.ROAD_TEXTURE, (command) -> {});
        register(Parameter.LIGHT_TYPE, (command) -> {});
        register(Parameter.GROUND_TEXTURE, (command) -> {});
        register(Parameter.CURRENT_LIGHT_ID, (command) -> {});
        register(Parameter.PHOTOMETRY_LIGHT_ID, (command) -> {});
        register(Parameter.ENABLE_GRID, (command) -> {});
        // LIGHT_TOP is the only parameter here read with getBoolean. The two mark-type parameters
        // below read getMarkType instead.
        register(Parameter.LIGHT_TOP, (command) -> getViewState().setLightTop(command.getBoolean()));
        register(Parameter.IES_SHOW_LINES, (command) -> {});
        register(Parameter.IES_SHOW_SOLID, (command) -> {});
        register(Parameter.IES_SHOW_AXIS, (command) -> {});
        register(Parameter.IES_SHOW_LAMP, (command) -> {});
        register(Parameter.IES_SHOW_IN_SCENE, (command) -> {});
        register(Parameter.ENABLE_RULES, (command) -> {});
        register(Parameter.ROAD_MARK_TYPE, (command) -> getViewState().setRoadMarkType(command.getMarkType()));
        register(Parameter.SQUARE_MARK_TYPE, (command) -> getViewState().setSquareMarkType(command.getMarkType()));
        register(Parameter.LIGHT_FORM_TYPE, (command) -> {});

        // All subscriptions are handed together to unsubscribeOnDestroy from the base presenter.
        // Each of the six edit command types is passed on unchanged to startEdit.
        unsubscribeOnDestroy(
            rep.observeEvent(ParameterCommand.class).subscribe(command -> {
                // A parameter that is not registered, or that is mapped to null, yields null here,
                // and the command is ignored without error.
                Action action = actions.get(command.getParameter());
                if (action != null){
                    action.run(command);
                }
            }),
            rep.observeEvent(EditEllipseCommand.class).subscribe(command -> getViewState().startEdit(command)),
            rep.observeEvent(EditSquareCommand.class).subscribe(command -> getViewState().startEdit(command)),
            rep.observeEvent(EditArcCommand.class).subscribe(command -> getViewState().startEdit(command)),
            rep.observeEvent(EditLineRoadCommand.class).subscribe(command -> getViewState().startEdit(command)),
            rep.observeEvent(EditLightCommand.class).subscribe(command -> getViewState().startEdit(command)),
            rep.observeEvent(EditSolidObjectCommand.class).subscribe(command -> getViewState().startEdit(command)),
            rep.observeEvent(ProjectLoadedCommand.class).subscribe(command -> {getViewState().onProjectLoaded();}),
            lightDB.observeDB().subscribe(command -> getViewState().setLightDB(command)),
            rep.observeParameterChange(Parameter.LIGHT_TYPE).subscribe(v -> getViewState().setLightName(v.getValue())),
            rep.observeParameterChange(Parameter.CURRENT_LIGHT_ID).subscribe(v -> getViewState().setLightId(v.getValue()))
        );
    }

    /**
     * Only informs the tutorial manager. Nothing is sent through the command methods.
     */
    public void onLayerTwoOpened(){
        tutorialManager.notify(MoveEvent.OPENED_MENU_2_LAYER);
    }

    public void onLayerThreeOpened(){
        tutorialManager.notify(MoveEvent.OPENED_MENU_3_LAYER);
    }

    /**
     * Maps the chosen layer move to exactly one send method. A value not listed falls through and
     * sends nothing, and a null layer throws NullPointerException at the switch.
     */
    public void setLayer(RoadLayerType layer){
        switch (layer){
            case BACKGROUND:
                sendSendToBackCommand();
                break;
            case FOREGROUND:
                sendBringToFrontCommand();
                break;
            case BACK:
                sendSendBackwardCommand();
                break;
            case FORWARD:
                sendBringForwardCommand();
                break;
        }
    }

    /**
     * Sends the angle out and then updates the view immediately. If a LIGHT_TURN_ANGLE command
     * comes back, its handler calls the same setLightBulbAngle.
     */
    public void setLightTurnAngle(float angle){
        sendParameterCommand(Parameter.LIGHT_TURN_ANGLE, angle);
        getViewState().setLightBulbAngle(angle);
    }

    /**
     * Same send-then-show order as the turn angle. An incoming LIGHT_SLOPE command reaches
     * setLightSlopeAngle as well.
     */
    public void setLightSlopeAngle(float slopeAngle){
        sendParameterCommand(Parameter.LIGHT_SLOPE, slopeAngle);
        getViewState().setLightSlopeAngle(slopeAngle);
    }

    /**
     * The boolean goes out as LIGHT_TOP. An incoming LIGHT_TOP is read with getBoolean and shown
     * through the same setLightTop.
     */
    public void setLightTop(boolean top) {
        sendParameterCommand(Parameter.LIGHT_TOP, top);
        getViewState().setLightTop(top);
    }

    /**
     * Marks the lamp for photometry before opening the lighting screen, which receives the lamp id
     * and the form name as extras.
     */
    public void onLampClicked(String id, FormType form) {

        sendParameterCommand(Parameter.PHOTOMETRY_LIGHT_ID, id);

        Intent intent = new Intent(context, SelectLightingActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SelectLightingActivity.LAMP_ID, id);
        // The form travels as its toString text. A null form throws here, after
        // PHOTOMETRY_LIGHT_ID has already been sent.
        intent.putExtra(SelectLightingActivity.FORM_TYPE, form.toString());
        context.startActivity(intent);
    }


    @Override
    public void sendFinishOperation() {
        super.sendFinishOperation();
        tutorialManager.notify(MoveEvent.FINISH_OPERATION);
    }

    @Override
    public void sendSelectModeCommand(ObjectType type) {
        super.sendSelectModeCommand(type);
        // The tutorial hears of the mode only after the base command has been sent. Plain select
        // mode (no type) inserts nothing.
        if (type != null) {
            tutorialManager.notifySelectModeCommand(type);
        }
    }
}
