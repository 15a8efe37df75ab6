/*
 * Shows a tutorial chapter title screen. After the shared tap-step setup, it reads the title
 * resource from the step, which must be a ChapterStep or the cast fails. It then hides the pulsing
 * target.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.tutorial.model.ChapterStep;
import ru.cyvolia.lin.ui.tutorial.model.TapStep;

public class ChapterView extends TapView {

    @BindView(R.id.title)
    TextView title;

    public ChapterView(Context context) {
        super(context);
    }

    public ChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(TapStep step) {
        super.init(step);
        int titleResId = ((ChapterStep) step).getTitleResId();
        title.setText(getResources().getString(titleResId));
        // INVISIBLE keeps the target's space in the layout while hiding the pointer.
        target.setVisibility(View.INVISIBLE);
    }

}
