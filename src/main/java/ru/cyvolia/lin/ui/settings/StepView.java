/*
 * Draws one step-selector row: an inflated layout with a label, an arrow icon and a background
 * container. The hosting screen sets the label once and then switches each row between focus,
 * white on the primary color, and deFocus, black on the window background. Both methods rebuild
 * the arrow tinted to match the text.
 */
package ru.cyvolia.lin.ui.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;

public class StepView extends RelativeLayout {

    @BindView(R.id.check)
    ImageView check;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.container)
    RelativeLayout container;

    public StepView(Context context) {
        super(context);
        init(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor routes here. It inflates the row layout into this view itself, then binds
     * the child fields, so they exist before setText, focus or deFocus is called.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.step_view_item, this, true);
        ButterKnife.bind(this, view);
    }

    public void setText(String value) {
        text.setText(value);
    }

    public void focus() {
        text.setTextColor(getResources().getColor(R.color.white));
        container.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // mutate gives this arrow its own state, so the tint does not spread to other arrows
        // loaded from the same resource.
        Drawable arrow = getResources().getDrawable(R.drawable.ic_keyboard_arrow_right).mutate();
        DrawableCompat.setTint(arrow, getResources().getColor(R.color.white));
        check.setImageDrawable(arrow);
    }

    public void deFocus() {
        text.setTextColor(getResources().getColor(R.color.black));
        container.setBackgroundColor(getResources().getColor(R.color.windowBackground));

        Drawable arrow = getResources().getDrawable(R.drawable.ic_keyboard_arrow_right).mutate();
        DrawableCompat.setTint(arrow, getResources().getColor(R.color.black));
        check.setImageDrawable(arrow);
    }
}
