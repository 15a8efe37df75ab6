/*
 * Callback through which a step view judges a touch; returning true swallows it.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.view.MotionEvent;

public interface DoubleTouchListener {
    boolean processDoubleTouch(MotionEvent event);
}
