/*
 * Shows one name and value row. Each constructor inflates the item layout into this view and binds
 * its two text fields; setName and setValue then write plain text into them. Nothing else is
 * stored, so the row simply shows whatever text was set last.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;

public class ParameterItemView extends RelativeLayout {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.value)
    TextView value;

    public ParameterItemView(Context context) {
        super(context);
        initView(context);
    }

    public ParameterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParameterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ParameterItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With this view as the parent, the inflated layout becomes its child. Binding here means the
     * setters work as soon as construction returns.
     */
    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.parameters_item, this, true));
    }

    public void setName(String text) {
        name.setText(text);
    }

    public void setValue(String text) {
        value.setText(text);
    }
}
