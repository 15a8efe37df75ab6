/*
 * Butter Knife binding for ChapterView. It runs the parent binding for the close and next buttons,
 * then requires the title view. On unbind it clears title before the parent clears its listeners.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ChapterView_ViewBinding extends StepView_ViewBinding {

    private ChapterView target;

    public ChapterView_ViewBinding(ChapterView target) {
        this(target, target);
    }

    public ChapterView_ViewBinding(ChapterView target, View source) {
        super(target, source);
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ChapterView target = this.target;
        // A second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        super.unbind();
    }

}
