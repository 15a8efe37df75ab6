/*
 * Butter Knife binding for StepView. It wires the required close button and the optional next
 * button to debounced click listeners, and removes them on unbind.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class StepView_ViewBinding implements Unbinder {
    private StepView target;

    private View closeView;

    private View nextView;

    public StepView_ViewBinding(StepView target) {
        this(target, target);
    }

    public StepView_ViewBinding(final StepView target, View source) {
        this.target = target;

        View view;
        // A layout without a close view makes this throw, so every step layout needs one.
        closeView = view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        // Next is optional: without it, nextView stays null and unbind skips it.
        View next = source.findViewById(R.id.next);
        if (next != null) {
            nextView = next;
            next.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onNextClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The constructor always sets closeView, so no null check is needed here.
        closeView.setOnClickListener(null);
        closeView = null;
        if (nextView != null) {
            nextView.setOnClickListener(null);
            nextView = null;
        }
    }
}
