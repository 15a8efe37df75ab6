/*
 * Closing screen of a tutorial chapter. The pointer target is hidden, and optional buttons hand
 * off to the step to open examples or replay the chapter.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.tutorial.model.TapStep;

public class FinishChapterView extends TapView {

    public FinishChapterView(Context context) {
        super(context);
    }

    public FinishChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinishChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(TapStep step) {
        super.init(step);
        target.setVisibility(View.INVISIBLE);
    }

    /**
     * Optional because a layout may lack this button, in which case the binding attaches no
     * listener.
     */
    @Optional
    @OnClick(R.id.openExamples)
    public void onOpenExamples() {
        step.openExamples();
    }

    @Optional
    @OnClick(R.id.replay)
    public void onOpenReplay() {
        step.replay();
    }
}
