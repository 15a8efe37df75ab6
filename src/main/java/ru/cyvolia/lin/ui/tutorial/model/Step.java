/*
 * The contract StepManager uses to drive a step: init once with the manager, then open when the
 * step is reached, and leave when the next step replaces it.
 */
package ru.cyvolia.lin.ui.tutorial.model;

import android.view.MotionEvent;

public interface Step {
    int getId();
    void init(StepManager manager);
    void open();
    boolean processDoubleTouch(MotionEvent event);
    void onIncorrectAction();
    void onSuccess();
    void leave();
    void goNext();
    void close();
}
