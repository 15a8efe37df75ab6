/*
 * A BottomSheetBehavior whose overridden touch and nested-scroll callbacks all return false or do
 * nothing, so the user cannot drag or fling the sheet and it stays where its state puts it.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * при касании bottom sheet перемещения нет
 */
public class CustomBottomSheet<V extends View> extends BottomSheetBehavior<V> {
    public CustomBottomSheet() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in layout XML.
     */
    public CustomBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Declining here means CoordinatorLayout does not send this behavior the nested
        // pre-scroll, fling or stop calls for that gesture.
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    }
}
