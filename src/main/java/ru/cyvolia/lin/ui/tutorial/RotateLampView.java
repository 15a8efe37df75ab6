/*
 * Tutorial drag step. Moving is enabled when a point is selected and disabled when the drag ends.
 * Touches outside the target are blocked, while those inside pass through.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.ui.tutorial.model.TapStep;

public class RotateLampView extends TapView {

    public RotateLampView(Context context) {
        super(context);
    }

    public RotateLampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateLampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(TapStep step) {

        super.init(step);

        step.addDisposable(getTutorialManager().subscribe(MoveEvent.POINT_SELECTED,
                o -> getTutorialManager().setMoveEnabled(true)
        ));

        step.addDisposable(getTutorialManager().subscribe(MoveEvent.END_DRAG,
                o -> {
                    getTutorialManager().setMoveEnabled(false);
                    // While the step is unfinished, each ended drag resets the light angle.
                    if (!step.isEnded()) {
                        getTutorialManager().resetLightAngle();
                    }
                }));
    }

    /**
     * Unlike TapView, moves inside the target always pass through, whatever the move setting.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean inTarget = isAbsCoordInTarget(target, event.getX(), event.getY());

        // The pulse restarts only when a press lands outside the target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!inTarget) {
                startAnimation();
            }
        }

        return !inTarget;
    }
}
