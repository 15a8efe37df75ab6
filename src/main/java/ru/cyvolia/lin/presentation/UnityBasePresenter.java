/*
 * Base presenter that turns UI actions into command objects for a Unity scene and hands each one
 * to the injected UnityMessageRepository. Its collaborators are injected from the "app scope"
 * inside the constructor, so subclasses can call any send method once construction ends. The
 * Parameter overloads convert values to strings before sending. sendMode3D also notifies the
 * TutorialManager, and refreshParameters sends one query for each Parameter constant. Every method
 * returns void, so answers to query commands do not come back through these calls.
 */
package ru.cyvolia.lin.presentation;

import android.content.Context;

import javax.inject.Inject;

import moxy.MvpView;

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
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;
import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.data.repository.UnityMessageRepository;
import ru.cyvolia.lin.presentation.base.BasePresenter;
import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.Toothpick;

/**
 * Generic in the view type T, so a subclass can bind its own MvpView and still inherit every send
 * method.
 */
public class UnityBasePresenter<T extends MvpView> extends BasePresenter<T> {

    /**
     * Outgoing channel for every command built below; each send method needs it injected before
     * use.
     */
    @Inject
    protected UnityMessageRepository rep;

    @Inject
    protected ParameterRepository paramRep;

    /**
     * Receives MoveEvent notifications; in this class only sendMode3D reports one.
     */
    @Inject
    protected TutorialManager tutorialManager;

    @Inject
    protected Context context;

    /**
     * Injection happens here, so a presenter made with plain new can send at once.
     * Toothpick.openScope returns the named scope and opens it if it is not open yet.
     */
    public UnityBasePresenter() {
        super();
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    /**
     * Sends the parameter's name as the query key. A null param throws NullPointerException before
     * anything is sent.
     */
    public void sendGetParameter(Parameter param) {
        rep.sendCommandToUnity(new GetParameter(param.getName()));
    }

    public void sendGeneratePDFCommand(String pdfPath) {
        rep.sendCommandToUnity(new GeneratePDFCommand(pdfPath));
    }

    /**
     * The path goes through unchanged; this method does not check that it exists.
     */
    public void sendLoadCommand(String path) {
        rep.sendCommandToUnity(new LoadCommand(path));
    }

    /**
     * Same as loading: the path is passed as given, with no check here.
     */
    public void sendSaveCommand(String path) {
        rep.sendCommandToUnity(new SaveCommand(path));
    }

    public void sendCancelPdfCommand(String path) {
        rep.sendCommandToUnity(new CancelPdfCommand(path));
    }

    /**
     * String.valueOf turns the boolean into "true" or "false" before sending.
     */
    public void sendParameterCommand(Parameter param, boolean value) {
        rep.sendCommandToUnity(new AndroidParameterCommand(param.getName(), String.valueOf(value)));
    }

    /**
     * The float and RoadMarkType overloads route through here; value is passed to the command as
     * given.
     */
    public void sendParameterCommand(Parameter param, String value) {
        rep.sendCommandToUnity(new AndroidParameterCommand(param.getName(), value));
    }

    /**
     * The text follows Java float formatting: 1f is sent as "1.0", 0.5f as "0.5", and 1e10f as
     * "1.0E10".
     */
    public void sendParameterCommand(Parameter param, float value) {
        sendParameterCommand(param, String.valueOf(value));
    }

    /**
     * Sends value.getName(); a null value throws before any command is built.
     */
    public void sendParameterCommand(Parameter param, RoadMarkType value) {
        sendParameterCommand(param, value.getName());
    }

    /**
     * Always sends the fixed arguments 1024 and false; callers cannot change them.
     */
    public void sendRenderKSS() {
        rep.sendCommandToUnity(new RenderKSS(1024, false));
    }

    /**
     * The settings string is passed unchanged; its format is not checked here.
     */
    public void sendRoadMark(String settings) {
        rep.sendCommandToUnity(new RoadMark(settings));
    }

    public void sendSquareMark(String settings) {
        rep.sendCommandToUnity(new SquareMark(settings));
    }

    /**
     * The argument is a boxed Float, so null is not rejected by the signature; unboxing it for the command throws.
     * The three setters below behave the same way.
     */
    public void sendSetLightAngleCommand(Float lightAngle) {
        rep.sendCommandToUnity(new SetLightAngleCommand(lightAngle));
    }

    public void sendSetLightHeightCommand(Float height) {
        rep.sendCommandToUnity(new SetLightHeightCommand(height));
    }

    public void sendSetLightOverhangCommand(Float overhang) {
        rep.sendCommandToUnity(new SetLightOverhangCommand(overhang));
    }

    public void sendSetLightTiltCommand(Float tilt) {
        rep.sendCommandToUnity(new SetLightTiltCommand(tilt));
    }

    public void sendGetProjectStatusCommand() {
        rep.sendCommandToUnity(new GetProjectStatusCommand());
    }

    public void sendEditLightCommand() {
        rep.sendCommandToUnity(new AndroidEditLightCommand());
    }

    public void sendRemoveTouchPointCommand() {
        rep.sendCommandToUnity(new RemoveTouchPointCommand());
    }

    /**
     * The coordinates go through as given, with no range check.
     */
    public void sendSetTouchPointCommand(float x, float y) {
        rep.sendCommandToUnity(new SetTouchPointCommand(x, y));
    }

    public void sendRedoCommand() {
        rep.sendCommandToUnity(new RedoCommand());
    }

    public void sendDeleteCommand() {
        rep.sendCommandToUnity(new DeleteCommand());
    }

    public void sendUndoCommand() {
        rep.sendCommandToUnity(new UndoCommand());
    }

    public void sendEndDrag() {
        rep.sendCommandToUnity(new EndDrag());
    }

    public void sendFinishOperation() {
        rep.sendCommandToUnity(new FinishOperation());
    }

    public void sendAddLineRoad() {
        rep.sendCommandToUnity(new AddLineRoad());
    }

    public void sendCancelRoad() {
        rep.sendCommandToUnity(new CancelRoad());
    }

    public void sendBringForwardCommand() {
        rep.sendCommandToUnity(new BringForwardCommand());
    }

    public void sendBringToFrontCommand() {
        rep.sendCommandToUnity(new BringToFrontCommand());
    }

    public void sendSendBackwardCommand() {
        rep.sendCommandToUnity(new SendBackwardCommand());
    }

    public void sendSendToBackCommand() {
        rep.sendCommandToUnity(new SendToBackCommand());
    }

    public void sendZoomIn() {
        rep.sendCommandToUnity(new ZoomIn());
    }

    public void sendZoomOut() {
        rep.sendCommandToUnity(new ZoomOut());
    }

    public void sendResetViewCommand() {
        rep.sendCommandToUnity(new ResetViewCommand());
    }

    /**
     * filePath is forwarded unchanged, and nothing here checks that the file exists.
     */
    public void sendShowIESCommand(String filePath) {
        rep.sendCommandToUnity(new ShowIESCommand(filePath));
    }

    public void sendCalculateLightCommand() {
        rep.sendCommandToUnity(new CalculateLightCommand());
    }

    /**
     * Delegates with a null ObjectType, so SelectModeCommand is built with no type.
     */
    public void sendSelectModeCommand() {
        sendSelectModeCommand(null);
    }

    /**
     * type may be null; it goes straight into the command.
     */
    public void sendSelectModeCommand(ObjectType type) {
        rep.sendCommandToUnity(new SelectModeCommand(type));
    }

    public void sendMode2D() {
        rep.sendCommandToUnity(new Mode2D());
    }

    public void sendMode3D() {
        rep.sendCommandToUnity(new Mode3D());
        // The notification comes after the send, so the tutorial hears of 3D mode only once the
        // command is with the repository. sendMode2D has no matching notification.
        tutorialManager.notify(MoveEvent.MODE_3D);
    }

    /**
     * Width and length are not checked, so zero or negative values reach the command as they are.
     */
    public void sendWorkingAreaCommand(float width, float length) {
        rep.sendCommandToUnity(new WorkingAreaCommand(width, length));
    }

    public void sendCreateProjectCommand(String projectPath) {
        rep.sendCommandToUnity(new CreateProjectCommand(projectPath));
    }

    /**
     * One method both turns the mode on and turns it off, chosen by the flag.
     */
    public void sendPhotometryMode(boolean enable) {
        rep.sendCommandToUnity(new PhotometryMode(enable));
    }

    public void sendEducationModeCommand() {
        rep.sendCommandToUnity(new EducationModeCommand());
    }

    public void sendSelectByTypeCommand(String object) {
        rep.sendCommandToUnity(new SelectByTypeCommand(object));
    }

    public void sendLightDataCommand(String lightId, String lightType) {
        rep.sendCommandToUnity(new LightDataCommand(lightId, lightType));
    }

    public void sendGetLightingData(String key) {
        rep.sendCommandToUnity(new GetLightingData(key));
    }

    public void sendGetUsedLights() {
        rep.sendCommandToUnity(new GetUsedLights());
    }

    /**
     * Only issues the query; this void method does not return the undo state.
     */
    public void sendCanUndoCommand() {
        rep.sendCommandToUnity(new GetCanUndoStateCommand());
    }

    /**
     * Like sendCanUndoCommand, it sends the query and returns nothing.
     */
    public void sendCanRedoCommand() {
        rep.sendCommandToUnity(new GetCanRedoStateCommand());
    }

    /**
     * The flag chooses between enabling and disabling movement; the same command type is sent
     * either way.
     */
    public void sendEnableSceneMovementCommand(boolean enable) {
        rep.sendCommandToUnity(new EnableSceneMovementCommand(enable));
    }

    /**
     * Queries each Parameter constant in declaration order, one GetParameter send for each. N
     * constants give N commands, and values() returns a fresh array on every call.
     */
    public void refreshParameters() {
        for (Parameter param : Parameter.values()) {
            sendGetParameter(param);
        }
    }

}
