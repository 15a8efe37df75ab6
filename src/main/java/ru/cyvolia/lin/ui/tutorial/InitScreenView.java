/*
 * Step view with no behaviour beyond StepView: once init runs, it binds the close and optional
 * next buttons and swallows every touch.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.content.Context;
import android.util.AttributeSet;

public class InitScreenView extends StepView {

    public InitScreenView(Context context) {
        super(context);
    }

    public InitScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InitScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
