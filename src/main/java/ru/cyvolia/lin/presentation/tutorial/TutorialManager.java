/*
 * Drives an in-app tutorial by turning Unity messages and app calls into MoveEvent notifications
 * on one internal stream that tutorial steps subscribe to. init must run before attach or
 * processDoubleTouch, because it creates the TutorialBase they use. init also starts Unity
 * subscriptions, which are held in disposables until close clears them. Outgoing calls send touch
 * point, light angle and education mode commands to Unity through rep. isActive gates only
 * notifySelectModeCommand; notify and the other notifiers emit whether or not the manager is
 * active.
 */
package ru.cyvolia.lin.presentation.tutorial;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.EndDragCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightingDataCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.OnPointAddedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.OnPointSelectedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.PlaceholderAddedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.SceneRotatedCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.SceneZoomedCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.EducationModeCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.RemoveTouchPointCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetLightAngleCommand;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.SetTouchPointCommand;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.repository.UnityMessageRepository;
import ru.cyvolia.lin.ui.tutorial.DoubleTouchListener;
import ru.cyvolia.lin.ui.tutorial.TutorialBase;

import toothpick.Toothpick;

public class TutorialManager
{
    private TutorialBase tutorial;
    private boolean isActive;
    /**
     * A PublishSubject hands events only to subscribers present when the event is emitted, so an
     * event sent before a step subscribes is not replayed. Nothing here completes the subject.
     */
    private PublishSubject<MoveEvent> internalEvents = PublishSubject.create();
    /**
     * Holds only the Unity subscriptions made in init; disposables returned by subscribe are not
     * added here.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    UnityMessageRepository rep;

    /**
     * moveEnabled and doubleTouch are stored for callers to use; no method in this class reads
     * them.
     */
    private boolean moveEnabled = false;

    private boolean doubleTouch = false;

    public TutorialManager()
    {
        // Injects rep from the scope named app scope, so rep is already set when the constructor
        // returns.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    public void init(Context context, ViewGroup root)
    {
        isActive = true;
        tutorial = new TutorialBase();
        tutorial.init(context, root);
        root.setVisibility(View.VISIBLE);

        // Each Unity message maps to one MoveEvent. The light angle counts only below -90: -95
        // emits POINT_ROTATED, -45 does not, and a value parseFloat cannot read makes that stream
        // fail. A rotation counts when either delta exceeds 10 in magnitude, for example dx 3 with
        // dy -12. A zoom counts for any relative value other than 1.
        bind(rep.observeEvent(PlaceholderAddedCommand.class).subscribe(c -> notify(MoveEvent.PLACEHOLDER_ADDED)),
                rep.observeEvent(OnPointAddedCommand.class).subscribe(c -> notify(MoveEvent.POINT_ADDED)),
                rep.observeParameterChange(Parameter.LIGHT_ANGLE)
                        .filter(c -> Float.parseFloat(c.getValue()) < -90f)
                        .subscribe(c -> notify(MoveEvent.POINT_ROTATED)),
                rep.observeEvent(SceneRotatedCommand.class)
                        .filter(e -> Math.abs(e.getDx()) > 10 || Math.abs(e.getDy()) > 10)
                        .subscribe(e -> notify(MoveEvent.SCENE_ROTATED)),
                rep.observeEvent(LightingDataCommand.class).subscribe(c -> notify(MoveEvent.LIGHT_CALCULATED)),
                rep.observeEvent(SceneZoomedCommand.class)
                        .filter(c -> c.getRelative() != 1)
                        .subscribe(c -> notify(MoveEvent.SCENE_ZOOMED)),
                rep.observeEvent(OnPointSelectedCommand.class).subscribe(c->notify(MoveEvent.POINT_SELECTED)),
                rep.observeEvent(EndDragCommand.class).subscribe(c->notify(MoveEvent.END_DRAG))
        );
    }

    public void attach(ViewGroup parent)
    {
        // tutorial is created only in init, so calling this first throws a NullPointerException.
        tutorial.attach(parent);
        notify(MoveEvent.ATTACHED_TO_VIEW);
    }

    private void bind(Disposable... disposable)
    {
        disposables.addAll(disposable);
    }

    public void notifyMenuChanged()
    {
        internalEvents.onNext(MoveEvent.MENU_SLIDE);
    }

    /**
     * Returns a subscription limited to one event type. The caller owns it, because close does not
     * dispose it.
     */
    public Disposable subscribe(MoveEvent event, Consumer<Object> consumer)
    {
        return internalEvents.filter(e -> e == event).subscribe(consumer);
    }

    public void notifyProjectCreated()
    {
        internalEvents.onNext(MoveEvent.CREATE_PROJECT);
    }

    public void notify(MoveEvent event)
    {
        internalEvents.onNext(event);
    }

    /**
     * clear disposes the Unity subscriptions but leaves the composite reusable, so a later init
     * can bind again. The touch point is removed before education mode is switched off.
     */
    public void close()
    {
        isActive = false;
        disposables.clear();
        removeTouchPosition();
        rep.sendCommandToUnity(new EducationModeCommand(false));
    }

    public void sendTouchPosition(int x, int y)
    {
        rep.sendCommandToUnity(new SetTouchPointCommand(x, y));
    }

    public void resetLightAngle()
    {
        // Zero is above the -90 threshold used in init, so this reset never emits POINT_ROTATED by
        // itself.
        rep.sendCommandToUnity(new SetLightAngleCommand(0f));
    }

    public void removeTouchPosition()
    {
        rep.sendCommandToUnity(new RemoveTouchPointCommand());
    }

    public void notifySelectModeCommand(ObjectType objectType)
    {
        // Only these two object types map to events. Any other type is ignored, as is every call
        // made while inactive.
        if (!isActive) return;
        switch (objectType)
        {
            case TREE_CIRCLE:
                notify(MoveEvent.INSERT_TREE);
                break;
            case CAR_3:
                notify(MoveEvent.INSERT_CAR);
                break;
        }
    }

    public boolean isActive()
    {
        return isActive;
    }

    public boolean isMoveEnabled()
    {
        return moveEnabled;
    }

    public void setMoveEnabled(boolean moveEnabled)
    {
        this.moveEnabled = moveEnabled;
    }

    public boolean isDoubleTouch()
    {
        return doubleTouch;
    }

    public void setDoubleTouch(boolean doubleTouch)
    {
        this.doubleTouch = doubleTouch;
    }

    public boolean processDoubleTouch(MotionEvent event)
    {
        View view = tutorial.getActiveView();
        // Returns false when the active view cannot handle double touches; otherwise it returns
        // that view's own result.
        return view instanceof DoubleTouchListener && ((DoubleTouchListener) view).processDoubleTouch(event);
    }
}
