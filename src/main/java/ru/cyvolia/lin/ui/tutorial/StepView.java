/*
 * Base of the tutorial step overlays; subclasses call init first. init stores the step, clears the
 * manager's touch position, binds views through Butter Knife and swallows all touches. Close and
 * next clicks are forwarded to the step.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;
import ru.cyvolia.lin.ui.tutorial.model.BaseStep;
import ru.cyvolia.lin.ui.tutorial.model.Step;

public class StepView<T extends Step> extends ConstraintLayout {

    protected T step;

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(T step) {
        this.step = step;
        getTutorialManager().removeTouchPosition();
        // Binding looks up children that are already present, and TapView inflates its layout only
        // after this call returns.
        ButterKnife.bind(this);
        // Swallowing every touch keeps input from reaching the views below until a subclass sets
        // its own listener.
        setOnTouchListener((view, motionEvent) -> true);
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        step.close();
    }

    public TutorialManager getTutorialManager() {
        return ((BaseStep)step).getManager().getTutorialManager();
    }

    @Optional
    @OnClick(R.id.next)
    public void onNextClicked() {
        step.goNext();
    }
}
