/*
 * Overlay for a tutorial tap step. init inflates a pointer layout chosen by the step's tap data.
 * Each layout change places the pulsing target at the requested spot, and onTouch lets touches
 * through only inside that target. The spot is an offset either from this view's corner or from
 * the centre of another view found in the window. In strict mode, the same point is also reported
 * to the tutorial manager after a delay. Placement rewrites the target's ConstraintSet margins
 * against this view.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.navigation.NavigationView;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.tutorial.model.TapData;
import ru.cyvolia.lin.ui.tutorial.model.TapStep;

public class TapView extends StepView<TapStep> implements View.OnTouchListener {

    /**
     * Squared normalized radius: 0.0625 = 0.25², so the hit area reaches a quarter of the target's
     * unscaled width and height from its pivot.
     */
    private static final float TARGET_REL_RADIUS2 = 0.0625f;
    ImageView target;
    TextView tapText;

    private ObjectAnimator pulse;

    public TapView(Context context) {
        super(context);
    }

    public TapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(TapStep step) {
        super.init(step);

        // Without tap data, the manager's move and double-touch flags keep their earlier values.
        if (step.getTapData() != null) {
            getTutorialManager().setMoveEnabled(step.getTapData().isMoveEnabled());
            getTutorialManager().setDoubleTouch(step.getTapData().isDoubleTouch());
        }
        // The default pointer layout is used when there is no tap data, and its views are hidden
        // just below.
        LayoutInflater.from(getContext()).inflate(step.getTapData() == null ? R.layout.tutorial_leftup_pointer : step.getTapData().getType().layoutId, this);

        target = findViewById(R.id.target);
        tapText = findViewById(R.id.text_for_tap);

        // Starting scale: the pulse grows from here to 1.7, and the hit test divides the current
        // scale out.
        target.setScaleX(1.2f);
        target.setScaleY(1.2f);

        if (step.getTapData() == null) {
            target.setVisibility(GONE);
            tapText.setVisibility(GONE);
            findViewById(R.id.arrow).setVisibility(GONE);
        }
        pulse = getObjectAnimator(target);
        target.setClickable(false);
        // Replaces the swallow-all listener set by StepView.init.
        setOnTouchListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Placing the pointer lays the view out again, so it runs only when this view's bounds
        // change; in strict mode each placement posts one delayed sendTouchPosition.
        if (changed && step.getTapData() != null) {
            showPointer(this.step);
            int textId = step.getTapData().getTextResId();
            tapText.setText(getContext().getResources().getString(textId));
        }
    }


    /**
     * Returning true swallows the touch. Outside the target every event is swallowed. Inside it,
     * events pass through except moves when the tap data forbids moving.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean inTarget = isAbsCoordInTarget(target, event.getX(), event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!inTarget) {
                startAnimation();
            }
        }
        if (inTarget) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (step.getTapData() != null) {
                    if (!step.getTapData().isMoveEnabled()) { //we don't consume event if move is enabled
                        return true;
                    }
                }
            }
        }
        return !inTarget;
    }

    protected boolean isAbsCoordInTarget(View view, float x, float y) {
        return isAbsCoordInTarget(view, x, y, 1);
    }

    // checks whether the point lies inside an ellipse around the view's pivot, sized relative to the view
    protected boolean isAbsCoordInTarget(View view, float x, float y, float factor) {
        // Example with the pivot at the default centre: target at x=100, width 80, scale 1.2, and
        // a touch at x=150 level with the pivot. Then x1 = 150 − 140 = 10, /1.2 ≈ 8.3, /80 ≈
        // 0.104, squared ≈ 0.011 < 0.0625, so the touch is inside.
        float pivotX = view.getX() + view.getPivotX();
        float pivotY = view.getY() + view.getPivotY();
        float x1 = x - pivotX;
        float y1 = y - pivotY;
        x1 = x1/view.getScaleX();
        y1 = y1/view.getScaleY();
        x1 = (x1 / view.getWidth());
        y1 = (y1 / view.getHeight());

        x1 = x1 * x1 + y1 * y1;
        return x1 < TARGET_REL_RADIUS2 * factor * factor;
    }

    private void showPointer(TapStep step) {
        setPointerPosition(target, step.getTapData());
        this.invalidate();
    }

    /**
     * Depth-first search for a TextView whose text equals the given String, where nested groups
     * are searched before the child itself is checked. A match needs getText to return a String
     * with the same content.
     */
    private View findTextViewWithText(ViewGroup v, String text) {
        int count = v.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = v.getChildAt(i);
            if (child instanceof ViewGroup) {
                View res = findTextViewWithText((ViewGroup) child, text);
                if (res != null) return res;
            }
            if (child instanceof TextView) {
                CharSequence charSequence = ((TextView) child).getText();
                if (text.equals(charSequence)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that skips any view that is not VISIBLE, along with its whole subtree.
     * The first match in child order wins.
     */
    private View findVisibleViewById(ViewGroup parent, int id) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE) continue;
            if (view.getId() == id) {
                return view;
            }
            if (view instanceof ViewGroup) {
                View res = findVisibleViewById((ViewGroup) view, id);
                if (res != null) return res;
            }
        }
        return null;
    }


    /**
     * Without a related view, the tap data offset is taken from this view's top-left. Otherwise it
     * is taken from the related view's centre. The target is then centred on that point by
     * margins.
     */
    protected void setPointerPosition(ImageView view, TapData data) {
        int x = data.getX();
        int y = data.getY();
        int w = view.getLayoutParams().width;
        int h = view.getLayoutParams().height;

        if (data.getViewRelatedId() != 0) {
            Activity activity = (Activity) getContext();

            Window window = activity.getWindow();
            ViewGroup parent = (ViewGroup) window.getDecorView();

            // Visible views in the whole window are searched first. Failing that, a navigation
            // drawer menu item with that id is matched by its title text.
            View relatedView = findVisibleViewById(parent, data.getViewRelatedId());
            if (relatedView == null) {
                NavigationView navigationView = window.findViewById(R.id.nav_view);
                if (navigationView != null) {
                    MenuItem item = navigationView.getMenu().findItem(data.getViewRelatedId());
                    if (item != null) {
                        relatedView = findTextViewWithText(navigationView, item.getTitle().toString());
                    }
                }
            }
            if (relatedView != null) {


                int[] xy = new int[2];
                relatedView.getLocationInWindow(xy);

                int[] cxy = new int[2];
                getLocationInWindow(cxy);
                // Example: related view at (300, 500) in the window, this view at (0, 80), related
                // size 200×100 and a zero offset give (400, 470), or (400, 420) with topCenter.
                x += xy[0] - cxy[0] + relatedView.getMeasuredWidth() / 2;
                y += xy[1] - cxy[1] + (data.isTopCenter() ? 0 : relatedView.getMeasuredHeight() / 2);

                // Strict mode reports the point relative to the unity_root view, with y flipped to
                // count from that view's bottom, after the freeze interval. It always uses the
                // vertical centre, whatever topCenter says.
                if (data.isStrictMode()) {
                    int[] xyh = new int[2];
                    View unityRoot = window.findViewById(R.id.unity_root);
                    unityRoot.getLocationInWindow(xyh);
                    int px = data.getX() + xy[0] - xyh[0] + relatedView.getMeasuredWidth() / 2;
                    int py = data.getY() + xy[1] - xyh[1] + relatedView.getMeasuredHeight() / 2;
                    new Handler().postDelayed( () -> {
                        getTutorialManager().sendTouchPosition(px, unityRoot.getMeasuredHeight() - py);
                    }, data.getFreezeInterval());

                }
            }
        }

        int overlayWidth = getMeasuredWidth();
        int overlayHeight = getMeasuredHeight();

        Constraint leftRight;
        // Pins by the left edge when the left margin x − w/2 would be positive, else by the right
        // edge. For example, x = 30 and w = 100 give a right margin of overlayWidth − 80 instead
        // of a left margin of −20.
        if (x > w / 2) {
            leftRight = new Constraint(ConstraintSet.LEFT, ConstraintSet.LEFT, x - w / 2);
        } else {
            leftRight = new Constraint(ConstraintSet.RIGHT, ConstraintSet.RIGHT, overlayWidth - x - w / 2);
        }

        Constraint topBottom;
        // Same choice vertically, between top and bottom margins.
        if (y > h / 2) {
            topBottom = new Constraint(ConstraintSet.TOP, ConstraintSet.TOP, y - h / 2);
        } else {
            topBottom = new Constraint(ConstraintSet.BOTTOM, ConstraintSet.BOTTOM, overlayHeight - y - h / 2);
        }

        setConstraint(view, ConstraintSet.PARENT_ID, leftRight, topBottom);
    }

    /**
     * Starts from a copy of the current constraints so other connections are kept, and replaces
     * only the given sides of the view.
     */
    private void setConstraint(View view, int anchorId, Constraint... constraints) {
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        for (Constraint constraint : constraints) {
            set.connect(view.getId(), constraint.from, anchorId, constraint.to, constraint.margins);
        }
        set.applyTo(this);
    }

    /**
     * One side connection: the view's side, the anchor's side and the margin in pixels.
     */
    private static class Constraint {
        final int from;
        final int to;
        final int margins;

        private Constraint(int from, int to, int margins) {
            this.from = from;
            this.to = to;
            this.margins = margins;
        }
    }

    /**
     * Pulses scaleX and scaleY from their values at start to 1.7 and back. Each pass takes 400 ms,
     * and three repeats in reverse mode make four passes over 1.6 s, ending at the starting scale.
     */
    public static ObjectAnimator getObjectAnimator(ImageView target) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat("scaleX", 1.7f),
                PropertyValuesHolder.ofFloat("scaleY", 1.7f));

        pulse.setDuration(400);

        pulse.setRepeatCount(3);
        pulse.setRepeatMode(ObjectAnimator.REVERSE);
        return pulse;
    }

    public void startAnimation() {
        pulse.start();
    }

    /**
     * cancel leaves the scale where it was at that moment rather than resetting it.
     */
    public void stopAnimation() {
        pulse.cancel();
    }

}
