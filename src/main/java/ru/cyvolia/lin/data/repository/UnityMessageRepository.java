/*
 * Translates between the Android side and the Unity messages carried by UnityBridge. Incoming
 * strings are normalized and parsed by a Gson whose runtime adapter picks a UnityCommand subclass
 * from the "name" field. They are merged with raw commands from the bridge into one shared stream,
 * which callers filter by class or by parameter. Outgoing commands get their wire name from a
 * class-to-name table, are serialized with the same Gson and passed to the bridge as JSON. The
 * constructor builds the Gson and both name tables before the stream or any send can be used.
 */
package ru.cyvolia.lin.data.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.base.BaseCommand;
import ru.cyvolia.lin.data.model.unity.commands.base.UnityCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.BlockOperationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.CanRedoCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.CanUndoCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.CurrentCatalogCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.CurrentLightAngleCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.CurrentOverhangCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.DekartKSSCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.DoubleTouchStartedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditArcCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditEllipseCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLineRoadCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSolidObjectCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSquareCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EmptyCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EnableCalculationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EndDragCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ErrorCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightingDataCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightsDBProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.OnPointAddedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.OnPointSelectedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PdfGeneratedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PdfProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PlaceholderAddedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PolarKSSCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectLoadedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectStatusCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ProjectsDBProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.SceneRotatedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.SceneZoomedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.TextureCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.TouchEndedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.TouchEventCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.UnblockOperationCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.UnzipProgressCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.UsedLightsCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.AddLineRoad;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.AndroidEditLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.AndroidParameterCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.BringForwardCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.BringToFrontCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.CalculateLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.CancelPdfCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.CancelRoad;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.CreateProjectCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.DeleteCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.EducationModeCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.EnableSceneMovementCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.EndDrag;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.FinishOperation;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GeneratePDFCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetCanRedoStateCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetCanUndoStateCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetLightingData;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetParameter;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetProjectStatusCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetUsedLights;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.LightDataCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.LoadCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.Mode2D;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.Mode3D;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.PhotometryMode;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.RedoCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.RemoveTouchPointCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.RenderKSS;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.ResetViewCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.RoadMark;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SaveCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SelectByTypeCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SelectModeCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SendBackwardCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SendToBackCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetLightAngleCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetLightHeightCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetLightOverhangCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetLightTiltCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetTouchPointCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.ShowIESCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SquareMark;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.UndoCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.WorkingAreaCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.ZoomIn;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.ZoomOut;
import ru.cyvolia.lin.data.model.unity.types.BlockType;
import ru.cyvolia.lin.data.model.unity.types.ErrorType;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;
import ru.cyvolia.lin.data.unity.UnityBridge;
import ru.cyvolia.lin.data.unity.utils.RuntimeTypeAdapterFactory;
import ru.cyvolia.lin.data.unity.utils.UppercaseEnumAdapter;
import ru.cyvolia.lin.util.StringUtils;

import toothpick.Toothpick;

public class UnityMessageRepository extends AbstractRepository {
    /**
     * Tag used by every debug and error log line written here.
     */
    private static final String TAG = "UnityMessageRepository";

    /**
     * Source of incoming messages and the sink for outgoing JSON; it is injected first in the
     * constructor because the command stream is built from it.
     */
    @Inject UnityBridge bridge;

    /**
     * Maps each outgoing command class to the name Unity expects; filled once by
     * registerOutgoingMessages and read by sendCommandToUnity. Lookup is by exact runtime class,
     * so a subclass of a registered class finds no name. This table is separate from the incoming
     * names, so one string such as can_undo can stand for different classes in each direction.
     */
    private final Map<Class<? extends UnityCommand>, String> outgoingCommands = new HashMap<>();

    /**
     * Built in registerIncomingMessages and used both for parsing incoming messages and for
     * serializing outgoing ones; it is null until that method has run.
     */
    private Gson gson;
    /**
     * One stream of every received command for all observers; share() makes a single upstream
     * subscription to the bridge when the first observer subscribes and drops it when the last one
     * leaves.
     */
    private Observable<UnityCommand> commandObservable;

    /**
     * The order is required: injection supplies bridge, registerIncomingMessages creates the gson
     * that processMessage needs, and registerOutgoingMessages fills the table that typed sends
     * read.
     */
    public UnityMessageRepository() {
        Toothpick.inject(this, Toothpick.openScope("app scope"));

        registerIncomingMessages();
        registerOutgoingMessages();

        // Event strings are parsed into commands, while items from observeRawCommand are merged in
        // as they are and never pass through processMessage. Nothing is subscribed here, and
        // parsing later runs on whichever thread the bridge emits on.
        this.commandObservable = bridge.observeEvent()
                .map(this::processMessage)
                .mergeWith(bridge.observeRawCommand())
                .share();
    }

    /**
     * Every caller gets the same shared instance, and items arrive on the bridge's thread, unlike
     * observeEvent, which switches to the main thread.
     */
    public Observable<UnityCommand> getCommandObservable() {
        return commandObservable;
    }

    /**
     * Keeps only commands that are instances of clazz, subclasses included, so the unchecked cast
     * after the filter cannot fail; items are then delivered on the main thread. Passing
     * UnityCommand.class yields every command, including the EmptyCommand produced when a parse
     * fails.
     */
    @SuppressWarnings("unchecked")
    public <T extends UnityCommand> Observable<T> observeEvent(Class<T> clazz) {
        return getCommandObservable()
                .filter(clazz::isInstance)
                .map(unityCommand -> (T)unityCommand)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Narrows ParameterCommand events to one parameter. equals is called on param, so param must
     * not be null, while a command whose getParameter() returns null simply does not match.
     */
    public Observable<ParameterCommand> observeParameterChange(Parameter param) {
        return observeEvent(ParameterCommand.class)
                .filter(command -> param.equals(command.getParameter()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The string goes to the bridge as it is, with no name lookup or serialization; the typed
     * overload also ends here.
     */
    public void sendCommandToUnity(String command) {
        this.bridge.sendCommandToUnity(command);
    }

    /**
     * Stamps the registered name onto the command, serializes it with gson and forwards the JSON
     * through the string overload. Example: for a Mode3D that is a BaseCommand, name becomes
     * 3d_mode before toJson runs, so the JSON carries that name.
     */
    public void sendCommandToUnity(UnityCommand command) {
        // AndroidParameterCommand instances skip the table lookup, so their fields are serialized
        // without any name taken from outgoingCommands.
        if (!(command instanceof AndroidParameterCommand)) {
            final String name = this.outgoingCommands.get(command.getClass());

            // An unregistered class is only logged and the send still goes ahead; a BaseCommand
            // then gets a null name.
            if (name == null) {
                Log.e(TAG, "sendCommandToUnity: Incorrect command:" + command);
            }

            // Only BaseCommand exposes a name field, so other UnityCommand types are serialized
            // without one being set here.
            if (command instanceof BaseCommand) {
                ((BaseCommand) command).name = name;
            }
        }

        // This is the gson built in registerIncomingMessages, so the adapters registered there for
        // ObjectType, FormType and the other listed types also apply to outgoing fields.
        String jsonCommand = this.gson.toJson(command);

        Log.d(TAG, "sendCommandToUnity: JSON:" + jsonCommand);
        sendCommandToUnity(jsonCommand);
    }

    private Observable<UnityCommand> convertMessages(final Observable<String> observable) {
        return observable.map(this::processMessage);
    }

    /**
     * Converts one bridge string into a command: the short form is expanded, gson picks the
     * subclass from the name value, and onReceived is called before the command is emitted.
     * Example: the message can_undo becomes {"name":"can_undo"} and is parsed as CanUndoCommand.
     */
    private UnityCommand processMessage(String message) {
        UnityCommand event;
        // This call runs outside the try, so a null message fails here and errors the shared
        // stream for all observers instead of becoming EmptyCommand.
        String shortCommand = formatShortCommand(message);

        try {
            // If fromJson returns null, the next line throws, and the catch below handles that
            // case too.
            event = this.gson.fromJson(shortCommand, UnityCommand.class);
            event.onReceived();

            Log.d(TAG, "validate command: " + this.gson.toJson(event));
        } catch (Exception ex) {
            event = new EmptyCommand();
            Log.e(TAG, "onUnityMessageReceived: " + StringUtils.ellipsize(shortCommand, 100), ex);
        }

        return event;
    }

    // A bare command name is wrapped into a JSON object with a "name" field
    private String formatShortCommand(final String message) {
        // Anything that does not start with an opening brace counts as a bare name, so text with
        // whitespace before the brace is wrapped rather than parsed as an object. Example:
        // end_drag becomes {"name":"end_drag"}.
        return !message.startsWith("{") ? String.format("{\"name\":\"%s\"}", message) : message;
    }

    /**
     * Builds the gson used in both directions. RuntimeTypeAdapterFactory reads the name field of
     * each incoming object to choose the registered subclass, so a new incoming command needs its
     * class registered here under the exact string Unity sends. These names are independent of the
     * ones in registerOutgoingMessages.
     */
    @SuppressWarnings("unchecked")
    private void registerIncomingMessages() {
        final RuntimeTypeAdapterFactory<UnityCommand> unityMessages
                = RuntimeTypeAdapterFactory.of(UnityCommand.class, "name")
                .registerSubtype(EditLightCommand.class, "ios_edit_light")
                .registerSubtype(PdfGeneratedCommand.class, "pdf_generated")

                .registerSubtype(EditSolidObjectCommand.class, "edit_solid_object")
                .registerSubtype(UsedLightsCommand.class, "used_lights")
                .registerSubtype(EditSquareCommand.class, "edit_square_object")
                .registerSubtype(EditEllipseCommand.class, "edit_ellipse_object")
                .registerSubtype(EditArcCommand.class, "edit_arc")
                .registerSubtype(ParameterCommand.class, "parameter")

                .registerSubtype(EditLineRoadCommand.class, "ios_edit_road")
                .registerSubtype(ProjectStatusCommand.class, "project_status")
                .registerSubtype(CurrentLightAngleCommand.class, "light_angle")
                .registerSubtype(CurrentOverhangCommand.class, "light_overhang")

                .registerSubtype(TextureCommand.class, "texture_command")

                .registerSubtype(PolarKSSCommand.class, "polar_kss")
                .registerSubtype(DekartKSSCommand.class, "decart_kss")

                .registerSubtype(EnableCalculationCommand.class, "calculator_enabled")
                .registerSubtype(LightingDataCommand.class, "light_data")
                .registerSubtype(CurrentCatalogCommand.class, "TODO!!!")
                .registerSubtype(PdfProgressCommand.class, "pdf_progress")

                .registerSubtype(ProjectsDBProgressCommand.class, "projects_loading_progress")
                .registerSubtype(LightsDBProgressCommand.class, "lights_loading_progress")
                .registerSubtype(UnzipProgressCommand.class, "unzip_progress")

                .registerSubtype(BlockOperationCommand.class, "block_operation")
                .registerSubtype(ErrorCommand.class, "unity_error")
                .registerSubtype(UnblockOperationCommand.class, "unblock_operation")
                .registerSubtype(ProjectLoadedCommand.class, "project_loaded")
                .registerSubtype(EndDragCommand.class, "end_drag")

                .registerSubtype(SceneRotatedCommand.class, "scene_rotated")
                .registerSubtype(SceneZoomedCommand.class, "scene_zoomed")

                .registerSubtype(PlaceholderAddedCommand.class, "placeholder_added")
                .registerSubtype(OnPointAddedCommand.class, "point_added")
                .registerSubtype(OnPointSelectedCommand.class, "point_selected")

                .registerSubtype(TouchEndedCommand.class, "touch_ended")
                .registerSubtype(TouchEventCommand.class, "touch_event")
                .registerSubtype(DoubleTouchStartedCommand.class, "double_touch_started")

                .registerSubtype(LightDBCommand.class, "light_db")
                .registerSubtype(CanUndoCommand.class, "can_undo")
                .registerSubtype(CanRedoCommand.class, "can_redo");

        // Each listed type is read and written through its own UppercaseEnumAdapter wherever it
        // appears inside a command, incoming or outgoing.
        this.gson = new GsonBuilder()
                .registerTypeAdapterFactory(unityMessages)
                .registerTypeAdapter(ObjectType.class, new UppercaseEnumAdapter())
                .registerTypeAdapter(FormType.class, new UppercaseEnumAdapter())
                .registerTypeAdapter(RoadMarkType.class, new UppercaseEnumAdapter())
                .registerTypeAdapter(BlockType.class, new UppercaseEnumAdapter())
                .registerTypeAdapter(ErrorType.class, new UppercaseEnumAdapter())
                .registerTypeAdapter(Parameter.class, new UppercaseEnumAdapter())
                .create();
    }

    /**
     * Fills outgoingCommands with the names used for commands sent from Android;
     * sendCommandToUnity reads them only through exact class lookup.
     */
    private void registerOutgoingMessages() {
        register(AndroidEditLightCommand.class, "edit_light");
        register(SetLightHeightCommand.class, "set_light_height");
        register(SetLightOverhangCommand.class, "set_light_overhang");
        register(SetLightTiltCommand.class, "set_light_tilt");
        register(SetLightAngleCommand.class, "set_light_angle");

        register(Mode3D.class, "3d_mode");
        register(Mode2D.class, "2d_mode");
        register(PhotometryMode.class, "photometry_mode");
        register(ZoomIn.class, "zoom_in");
        register(ZoomOut.class, "zoom_out");
        register(ResetViewCommand.class, "reset_view");

        register(ShowIESCommand.class, "show_ies");
        register(FinishOperation.class, "finish_operation");
        register(EndDrag.class, "end_drag");

        register(AddLineRoad.class, "add_line_road");
        register(CancelRoad.class, "cancel_road");
        register(SquareMark.class, "square_mark");
        register(RoadMark.class, "road_mark");

        register(SelectModeCommand.class, "select_mode");
        register(GetUsedLights.class, "get_used_lights");
        register(GetParameter.class, "get_parameter");
        register(WorkingAreaCommand.class, "working_area");
        register(SelectByTypeCommand.class, "select_by_type");
        register(CalculateLightCommand.class, "calculate_light");

        register(SendBackwardCommand.class, "send_backward");
        register(SendToBackCommand.class, "send_to_back");
        register(BringToFrontCommand.class, "bring_to_front");
        register(BringForwardCommand.class, "bring_forward");
        register(RedoCommand.class, "redo");
        register(UndoCommand.class, "undo");
        register(GetProjectStatusCommand.class, "get_project_status");
        // can_redo and can_undo are also incoming names in registerIncomingMessages; here they
        // belong to the request classes sent to Unity.
        register(GetCanRedoStateCommand.class, "can_redo");
        register(GetCanUndoStateCommand.class, "can_undo");
        register(DeleteCommand.class, "delete");
        register(LoadCommand.class, "load");
        register(SaveCommand.class, "save");
        register(CreateProjectCommand.class, "create_project");
        register(SelectModeCommand.class, "edit_object");
        register(LightDataCommand.class, "set_light_data");
        register(GetLightingData.class, "get_lighting_data");
        register(GeneratePDFCommand.class, "generate_pdf");
        register(CancelPdfCommand.class, "cancel_pdf");

        register(RenderKSS.class, "render_kss");
        register(SetTouchPointCommand.class, "set_touch_position");
        register(RemoveTouchPointCommand.class, "remove_touch_position");
        register(EnableSceneMovementCommand.class, "enable_movement_2d");
        register(EducationModeCommand.class, "education_mode");
    }

    /**
     * Uses HashMap.put, so registering a class again replaces its earlier name and the map keeps
     * exactly one name per class.
     */
    private void register(Class<? extends UnityCommand> clazz, String name) {
        this.outgoingCommands.put(clazz, name);
    }
}
