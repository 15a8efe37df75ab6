/*
 * Combines a title and a RecyclerView inside this LinearLayout and configures them through chained
 * setters. Every constructor inflates the same layout and binds the two views, so they are ready
 * as soon as the view exists. The adapter is kept twice: once as the RecyclerView's adapter, and
 * once under BaseRecyclerAdapterInterface, which callers use to push items.
 */
package ru.cyvolia.lin.ui.example_projects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;

public class BaseRecyclerView extends LinearLayout {
    /**
     * The same object as the RecyclerView's adapter, kept under the interface type so callers can
     * set and update items.
     */
    private BaseRecyclerAdapterInterface adapter;

    @BindView(R.id.recycler_type_lighting)
    RecyclerView recycler;

    @BindView(R.id.title)
    TextView title;

    public BaseRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the layout's views are added under this LinearLayout and
        // the returned view is this layout itself, which ButterKnife then searches.
        View view = LayoutInflater.from(context).inflate(R.layout.base_recycler_view, this, true);
        ButterKnife.bind(this, view);
    }

    public BaseRecyclerView setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        return this;
    }

    public BaseRecyclerAdapterInterface getAdapter() {
        return adapter;
    }

    public BaseRecyclerView setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public BaseRecyclerView setAdapter(RecyclerView.Adapter adapter) {
        recycler.setAdapter(adapter);
        // The adapter must also implement BaseRecyclerAdapterInterface, or this cast throws
        // ClassCastException.
        this.adapter = (BaseRecyclerAdapterInterface) adapter;
        return this;
    }
}
