/*
 * Tutorial tap step that needs two fingers, one on each of two pulsing targets. onTouch decides
 * for each event whether the overlay swallows it, and processDoubleTouch gives a second filter
 * over the same events. Both pulses start and stop together through the overridden animation
 * methods.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.tutorial.model.TapStep;

public class DoubleTapView extends TapView implements DoubleTouchListener {

    ImageView target2;
    private ObjectAnimator pulse2;

    public DoubleTapView(Context context) {
        super(context);
    }

    public DoubleTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(TapStep step) {
        super.init(step);
        // Looked up after super.init has inflated the tap layout into this view, so that layout
        // must hold a target2 view.
        target2 = findViewById(R.id.target2);
        target2.setClickable(false);
        target2.setVisibility(View.VISIBLE);
        pulse2 = getObjectAnimator(target2);
        target.setClickable(false);
    }

    @Override
    public boolean processDoubleTouch(MotionEvent event) {
        // Single-finger moves are swallowed. Once a second pointer is down, the pulse stops and
        // the event passes on.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getPointerCount() < 2) {
            return true;
        }

        if (event.getPointerCount() >= 2) {
            stopAnimation();
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // With one pointer, the pulse restarts and the event is swallowed unless it lies in either
        // target. Factor 2 doubles the radius, so the squared threshold becomes 0.0625 × 4 = 0.25.
        if (event.getPointerCount() < 2) {

            startAnimation();

            return !(isAbsCoordInTarget(target, event.getX(), event.getY(), 2)
                    ||
                    isAbsCoordInTarget(target2, event.getX(), event.getY(), 2));

        } else { // количество касаний >= 2

            // проверяем — не все ли касания в target
            boolean pointersOnTargets = isAbsCoordInTarget(target, event.getX(), event.getY(), 2) && isAbsCoordInTarget(target2, event.getX(1), event.getY(1), 2);
            boolean pointersOnTargetsSwapped = isAbsCoordInTarget(target2, event.getX(), event.getY(), 2) && isAbsCoordInTarget(target, event.getX(1), event.getY(1), 2);

            // Only the second finger's landing is judged, and the first two pointers may sit on
            // the targets in either order. Otherwise the pulse restarts and the event is
            // swallowed.
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && !pointersOnTargets && !pointersOnTargetsSwapped) {
                startAnimation();
                return true;
            }
            return false;
        }
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        pulse2.start();
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();
        pulse2.cancel();
    }
}
