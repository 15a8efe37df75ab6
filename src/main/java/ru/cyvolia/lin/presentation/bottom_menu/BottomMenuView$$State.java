/*
 * Records each BottomMenuView call as a command object and forwards it to every attached view, so
 * that a view which attaches later can get the remembered settings replayed. Each interface method
 * builds its matching inner command around its arguments and hands it to viewCommands.beforeApply.
 * If any view is attached, it then calls the same method on each view and ends with afterApply.
 * Every inner command uses AddToEndSingleStrategy, and its apply calls back the one method it
 * stands for with the stored argument. The command queue in viewCommands and the views collection
 * come from MvpViewState, and every method here shares them.
 */
package ru.cyvolia.lin.presentation.bottom_menu;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditArcCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditEllipseCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLineRoadCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSolidObjectCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSquareCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;

/**
 * Presenters talk to this object as if it were the BottomMenuView. Real views are reached only
 * through the inherited views collection, and this object stands between them.
 */
public class BottomMenuView$$State extends MvpViewState<BottomMenuView> implements BottomMenuView {
  public BottomMenuView$$State() {
    super();
  }

  @Override
  public void setRoadWidth(float roadWidth) {
    // The command captures roadWidth now, so the same value can be replayed later on a view that
    // was not attached at call time.
    SetRoadWidthCommand command = new SetRoadWidthCommand(roadWidth);
    // Queuing happens before the view check, so the call is remembered even while no view is
    // attached. Under AddToEndSingleStrategy a newer SetRoadWidthCommand replaces the queued one,
    // so calls with 2f and then 3.5f leave a single entry that replays 3.5f.
    viewCommands.beforeApply(command);
    // With no view attached the method returns here, and the queued command is its only effect.
    // The afterApply call below is skipped in that case.
    if (hasNotView()) {
      return;
    }
    // Live views receive the call directly with the same argument, not through command.apply.
    for (BottomMenuView view : views) {
      view.setRoadWidth(roadWidth);
    }
    // Reached only after every attached view has received the call, so the strategy's post-apply
    // step never runs for a call made while no view was attached.
    viewCommands.afterApply(command);
  }

  @Override
  public void setRoadMarkType(RoadMarkType markType) {
    // Same four steps as setRoadWidth: build the command, queue it, return if no view is attached,
    // then broadcast and call afterApply. Dropping the beforeApply line would mean a view attached
    // later never sees this mark type.
    SetRoadMarkTypeCommand command = new SetRoadMarkTypeCommand(markType);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setRoadMarkType(markType);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setSquareMarkType(RoadMarkType markType) {
    // Kept as its own command class even though it takes the same RoadMarkType argument as
    // setRoadMarkType. The road and square mark types are therefore remembered independently.
    SetSquareMarkTypeCommand command = new SetSquareMarkTypeCommand(markType);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setSquareMarkType(markType);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setEllipseWidth(float width) {
    // One float per command; the ellipse width, square length, angle and width below each keep
    // their own latest value in the queue.
    SetEllipseWidthCommand command = new SetEllipseWidthCommand(width);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setEllipseWidth(width);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setSquareLength(float length) {
    SetSquareLengthCommand command = new SetSquareLengthCommand(length);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setSquareLength(length);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setSquareAngle(float angle) {
    SetSquareAngleCommand command = new SetSquareAngleCommand(angle);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setSquareAngle(angle);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setSquareWidth(float width) {
    SetSquareWidthCommand command = new SetSquareWidthCommand(width);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setSquareWidth(width);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void startEdit(EditEllipseCommand cmd) {
    // Each startEdit overload wraps its argument in its own command class. The EditEllipseCommand
    // reference is stored as passed, not copied, so a replay hands the view that very object.
    StartEditCommand command = new StartEditCommand(cmd);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.startEdit(cmd);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void startEdit(EditSquareCommand cmd) {
    // StartEdit1Command wraps the EditSquareCommand passed to this overload, kept apart from the
    // ellipse overload's StartEditCommand.
    StartEdit1Command command = new StartEdit1Command(cmd);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.startEdit(cmd);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void startEdit(EditArcCommand cmd) {
    // StartEdit2Command wraps the EditArcCommand for this overload.
    StartEdit2Command command = new StartEdit2Command(cmd);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.startEdit(cmd);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void startEdit(EditLineRoadCommand cmd) {
    // StartEdit3Command wraps the EditLineRoadCommand for this overload.
    StartEdit3Command command = new StartEdit3Command(cmd);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.startEdit(cmd);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightOverhang(float overhang) {
    // The light setters from here on follow the same queue-then-broadcast order. Each remembers
    // only its latest float.
    SetLightOverhangCommand command = new SetLightOverhangCommand(overhang);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightOverhang(overhang);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightTilt(float tilt) {
    SetLightTiltCommand command = new SetLightTiltCommand(tilt);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightTilt(tilt);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightHeight(float height) {
    SetLightHeightCommand command = new SetLightHeightCommand(height);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightHeight(height);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightAngle(float angle) {
    SetLightAngleCommand command = new SetLightAngleCommand(angle);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightAngle(angle);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightBulbAngle(float angle) {
    SetLightBulbAngleCommand command = new SetLightBulbAngleCommand(angle);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightBulbAngle(angle);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightSlopeAngle(float angle) {
    SetLightSlopeAngleCommand command = new SetLightSlopeAngleCommand(angle);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightSlopeAngle(angle);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightTop(boolean value) {
    // The boolean is captured in the command exactly like the float settings, so the latest true
    // or false is what a later view gets.
    SetLightTopCommand command = new SetLightTopCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightTop(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void startEdit(EditLightCommand cmd) {
    // StartEdit4Command wraps the EditLightCommand for this overload.
    StartEdit4Command command = new StartEdit4Command(cmd);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.startEdit(cmd);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void startEdit(EditSolidObjectCommand cmd) {
    // StartEdit5Command wraps the EditSolidObjectCommand for this overload.
    StartEdit5Command command = new StartEdit5Command(cmd);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.startEdit(cmd);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightDB(LightDBCommand lightDBCommand) {
    // The LightDBCommand is kept by reference inside the command, and replay passes the same
    // object on to the view.
    SetLightDBCommand command = new SetLightDBCommand(lightDBCommand);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightDB(lightDBCommand);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightId(String value) {
    // A null value is neither checked nor rejected here. It is queued and forwarded unchanged, and
    // replay repeats it.
    SetLightIdCommand command = new SetLightIdCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightId(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLightName(String value) {
    SetLightNameCommand command = new SetLightNameCommand(value);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.setLightName(value);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void onProjectLoaded() {
    // Carries no argument but is still queued, so a view attached after the project loaded also
    // receives onProjectLoaded on replay.
    OnProjectLoadedCommand command = new OnProjectLoadedCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (BottomMenuView view : views) {
      view.onProjectLoaded();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Queued form of setRoadWidth. The view state replays it through apply when a view's state has
   * to be restored.
   */
  public class SetRoadWidthCommand extends ViewCommand<BottomMenuView> {
    /**
     * Width given to setRoadWidth, fixed at construction.
     */
    public final float value;

    SetRoadWidthCommand(float value) {
      // The name labels the command, and the strategy class decides how it sits in the queue.
      // Changing the strategy changes what gets replayed.
      super("setRoadWidth", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setRoadWidth(value);
    }
  }

  public class SetRoadMarkTypeCommand extends ViewCommand<BottomMenuView> {
    /**
     * Mark type passed to setRoadMarkType, stored by reference.
     */
    public final RoadMarkType markType;

    SetRoadMarkTypeCommand(RoadMarkType markType) {
      super("setRoadMarkType", AddToEndSingleStrategy.class);
      this.markType = markType;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setRoadMarkType(markType);
    }
  }

  public class SetSquareMarkTypeCommand extends ViewCommand<BottomMenuView> {
    /**
     * Mark type passed to setSquareMarkType, kept separate from the road mark type.
     */
    public final RoadMarkType markType;

    SetSquareMarkTypeCommand(RoadMarkType markType) {
      super("setSquareMarkType", AddToEndSingleStrategy.class);
      this.markType = markType;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setSquareMarkType(markType);
    }
  }

  public class SetEllipseWidthCommand extends ViewCommand<BottomMenuView> {
    /**
     * Width passed to setEllipseWidth.
     */
    public final float value;

    SetEllipseWidthCommand(float value) {
      super("setEllipseWidth", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setEllipseWidth(value);
    }
  }

  public class SetSquareLengthCommand extends ViewCommand<BottomMenuView> {
    /**
     * Length passed to setSquareLength.
     */
    public final float value;

    SetSquareLengthCommand(float value) {
      super("setSquareLength", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setSquareLength(value);
    }
  }

  public class SetSquareAngleCommand extends ViewCommand<BottomMenuView> {
    /**
     * Angle passed to setSquareAngle.
     */
    public final float value;

    SetSquareAngleCommand(float value) {
      super("setSquareAngle", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setSquareAngle(value);
    }
  }

  public class SetSquareWidthCommand extends ViewCommand<BottomMenuView> {
    /**
     * Width passed to setSquareWidth.
     */
    public final float value;

    SetSquareWidthCommand(float value) {
      super("setSquareWidth", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setSquareWidth(value);
    }
  }

  public class StartEditCommand extends ViewCommand<BottomMenuView> {
    public final EditEllipseCommand cmd;

    StartEditCommand(EditEllipseCommand cmd) {
      // All six startEdit commands pass the same name "startEdit". What tells them apart is their
      // class, one per overload.
      super("startEdit", AddToEndSingleStrategy.class);
      this.cmd = cmd;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      // The static type of cmd selects the EditEllipseCommand overload of startEdit.
      mvpView.startEdit(cmd);
    }
  }

  public class StartEdit1Command extends ViewCommand<BottomMenuView> {
    public final EditSquareCommand cmd;

    StartEdit1Command(EditSquareCommand cmd) {
      super("startEdit", AddToEndSingleStrategy.class);
      this.cmd = cmd;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      // The field's EditSquareCommand type selects the matching overload on replay.
      mvpView.startEdit(cmd);
    }
  }

  public class StartEdit2Command extends ViewCommand<BottomMenuView> {
    public final EditArcCommand cmd;

    StartEdit2Command(EditArcCommand cmd) {
      super("startEdit", AddToEndSingleStrategy.class);
      this.cmd = cmd;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      // The field's EditArcCommand type selects the matching overload on replay.
      mvpView.startEdit(cmd);
    }
  }

  public class StartEdit3Command extends ViewCommand<BottomMenuView> {
    public final EditLineRoadCommand cmd;

    StartEdit3Command(EditLineRoadCommand cmd) {
      super("startEdit", AddToEndSingleStrategy.class);
      this.cmd = cmd;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      // The field's EditLineRoadCommand type selects the matching overload on replay.
      mvpView.startEdit(cmd);
    }
  }

  public class SetLightOverhangCommand extends ViewCommand<BottomMenuView> {
    /**
     * Overhang passed to setLightOverhang.
     */
    public final float value;

    SetLightOverhangCommand(float value) {
      super("setLightOverhang", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightOverhang(value);
    }
  }

  public class SetLightTiltCommand extends ViewCommand<BottomMenuView> {
    /**
     * Tilt passed to setLightTilt.
     */
    public final float value;

    SetLightTiltCommand(float value) {
      super("setLightTilt", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightTilt(value);
    }
  }

  public class SetLightHeightCommand extends ViewCommand<BottomMenuView> {
    /**
     * Height passed to setLightHeight.
     */
    public final float value;

    SetLightHeightCommand(float value) {
      super("setLightHeight", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightHeight(value);
    }
  }

  public class SetLightAngleCommand extends ViewCommand<BottomMenuView> {
    /**
     * Angle passed to setLightAngle.
     */
    public final float value;

    SetLightAngleCommand(float value) {
      super("setLightAngle", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightAngle(value);
    }
  }

  public class SetLightBulbAngleCommand extends ViewCommand<BottomMenuView> {
    /**
     * Angle passed to setLightBulbAngle, held apart from the light angle and the slope angle.
     */
    public final float value;

    SetLightBulbAngleCommand(float value) {
      super("setLightBulbAngle", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightBulbAngle(value);
    }
  }

  public class SetLightSlopeAngleCommand extends ViewCommand<BottomMenuView> {
    /**
     * Angle passed to setLightSlopeAngle.
     */
    public final float value;

    SetLightSlopeAngleCommand(float value) {
      super("setLightSlopeAngle", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightSlopeAngle(value);
    }
  }

  public class SetLightTopCommand extends ViewCommand<BottomMenuView> {
    /**
     * Flag passed to setLightTop.
     */
    public final boolean value;

    SetLightTopCommand(boolean value) {
      super("setLightTop", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightTop(value);
    }
  }

  public class StartEdit4Command extends ViewCommand<BottomMenuView> {
    public final EditLightCommand cmd;

    StartEdit4Command(EditLightCommand cmd) {
      super("startEdit", AddToEndSingleStrategy.class);
      this.cmd = cmd;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      // The field's EditLightCommand type selects the matching overload on replay.
      mvpView.startEdit(cmd);
    }
  }

  public class StartEdit5Command extends ViewCommand<BottomMenuView> {
    public final EditSolidObjectCommand cmd;

    StartEdit5Command(EditSolidObjectCommand cmd) {
      super("startEdit", AddToEndSingleStrategy.class);
      this.cmd = cmd;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      // The field's EditSolidObjectCommand type selects the matching overload on replay.
      mvpView.startEdit(cmd);
    }
  }

  public class SetLightDBCommand extends ViewCommand<BottomMenuView> {
    /**
     * Same LightDBCommand reference that setLightDB received.
     */
    public final LightDBCommand lightDB;

    SetLightDBCommand(LightDBCommand lightDB) {
      super("setLightDB", AddToEndSingleStrategy.class);
      this.lightDB = lightDB;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightDB(lightDB);
    }
  }

  public class SetLightIdCommand extends ViewCommand<BottomMenuView> {
    /**
     * Id string as given, which may be null.
     */
    public final String value;

    SetLightIdCommand(String value) {
      super("setLightId", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightId(value);
    }
  }

  public class SetLightNameCommand extends ViewCommand<BottomMenuView> {
    /**
     * Name string as given, which may be null.
     */
    public final String value;

    SetLightNameCommand(String value) {
      super("setLightName", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.setLightName(value);
    }
  }

  public class OnProjectLoadedCommand extends ViewCommand<BottomMenuView> {
    /**
     * Has no fields, so every instance replays the identical call.
     */
    OnProjectLoadedCommand() {
      super("onProjectLoaded", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BottomMenuView mvpView) {
      mvpView.onProjectLoaded();
    }
  }
}
