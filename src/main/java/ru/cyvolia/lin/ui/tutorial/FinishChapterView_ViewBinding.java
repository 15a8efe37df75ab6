/*
 * Butter Knife binding for FinishChapterView. On top of the parent's close and next wiring, it
 * attaches debounced click listeners to the examples and replay buttons when they are present.
 * Unbind detaches them before the parent detaches its own.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import ru.cyvolia.lin.R;

public class FinishChapterView_ViewBinding extends StepView_ViewBinding {

    private FinishChapterView target;

    private View openExamplesView;

    private View replayView;

    public FinishChapterView_ViewBinding(FinishChapterView target) {
        this(target, target);
    }

    public FinishChapterView_ViewBinding(final FinishChapterView target, View source) {
        super(target, source);
        this.target = target;
        // findViewById is used rather than a required lookup, so a missing button is skipped and
        // its field stays null.
        View openExamples = source.findViewById(R.id.openExamples);
        if (openExamples != null) {
            openExamplesView = openExamples;
            openExamples.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onOpenExamples();
                }
            });
        }
        View replay = source.findViewById(R.id.replay);
        if (replay != null) {
            replayView = replay;
            replay.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onOpenReplay();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, and target is cleared first so the check catches a repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        if (openExamplesView != null) {
            openExamplesView.setOnClickListener(null);
            openExamplesView = null;
        }
        if (replayView != null) {
            replayView.setOnClickListener(null);
            replayView = null;
        }
        // The parent's own target check still passes because the parent keeps a separate private
        // field.
        super.unbind();
    }

}
