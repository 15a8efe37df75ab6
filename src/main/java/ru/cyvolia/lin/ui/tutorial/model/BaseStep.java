/*
 * Runs one tutorial step's lifecycle against a StepManager. init binds the manager and makes a
 * fresh disposable set. open asks the manager to show this step's layout and, if a MoveEvent
 * condition was set, subscribes so that the event moves on to the next step. leave disposes those
 * subscriptions and marks the step ended. init must run before open, addDisposable or leave,
 * because the manager and the disposable set are null until then.
 */
package ru.cyvolia.lin.ui.tutorial.model;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.cyvolia.lin.presentation.tutorial.MoveEvent;

public class BaseStep implements Step {
    private int id;
    private StepManager manager;
    private CompositeDisposable disposable;
    private MoveEvent moveEvent;
    /**
     * Set to true only in leave and never reset here; isEnded reports it.
     */
    private boolean ended = false;

    public BaseStep(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void init(StepManager manager) {
        this.manager = manager;
        // A new set on each init, so subscriptions added before a repeat init are no longer held
        // here.
        disposable = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        this.disposable.add(disposable);
    }

    @Override
    public void open() {
        // initStep inflates the layout whose resource id is getId(), so the id must name a layout
        // whose root is a StepView.
        manager.initStep(this);
        if (moveEvent != null) {
            // The subscription joins this step's set, so leave disposes it when the step is
            // replaced.
            addDisposable(manager.subscribe(moveEvent));
        }
    }

    @Override
    public void goNext() {
        manager.openNextStep();
    }

    @Override
    public void onIncorrectAction() {
    }

    @Override
    public void leave() {
        // clear disposes the subscriptions but leaves the set usable, so a later open can add to
        // it again.
        disposable.clear();
        ended = true;
    }

    @Override
    public void close() {
        manager.close();
    }

    @Override
    public void onSuccess() {
        manager.openNextStep();
    }

    @Override
    public boolean processDoubleTouch(MotionEvent event) {
        return false;
    }

    /**
     * Returns this so a step can be built and conditioned in one expression; the subscription is
     * only made at the next open.
     */
    public Step condition(MoveEvent moveEvent) {
        this.moveEvent = moveEvent;
        return this;
    }

    public StepManager getManager() {
        return manager;
    }

    public void openExamples() {
        // close hides the container and resets the manager's index before the manager switches
        // screens.
        close();
        manager.openExamples();
    }

    public void replay() {
        close();
        manager.replay();
    }

    public boolean isEnded() {
        return ended;
    }

    public View getTargetView() {
        return null;
    }
}
