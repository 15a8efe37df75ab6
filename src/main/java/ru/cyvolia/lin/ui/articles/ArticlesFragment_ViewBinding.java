/*
 * Binds ArticlesFragment's recycler, progress indicator and swipe layout from its view, and wires
 * the create button to createItemButtonClicked. The button view is kept in a field so unbind can
 * remove its click listener. unbind also nulls the three view fields and throws if it is called a
 * second time.
 */
package ru.cyvolia.lin.ui.articles;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ArticlesFragment_ViewBinding implements Unbinder {

    private ArticlesFragment target;

    private View createItemButtonView;

    @UiThread
    public ArticlesFragment_ViewBinding(final ArticlesFragment target, View source) {
        this.target = target;

        View view;
        target.articlesRecycler =
                Utils.findRequiredViewAsType(source, R.id.services_recycler, "field 'articlesRecycler'",
                        RecyclerView.class);
        // Found as a plain View without a type check, which matches the field's View type.
        target.progressIndicator =
                Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
        target.swipeRefreshView =
                Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshView'",
                        SwipeRefreshLayout.class);
        // The quoted text names the target method, so a missing button id reports which binding
        // failed.
        view = Utils.findRequiredView(source, R.id.create_item_button, "method 'createItemButtonClicked'");
        createItemButtonView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls createItemButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.createItemButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ArticlesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articlesRecycler = null;
        target.progressIndicator = null;
        target.swipeRefreshView = null;

        // Removing the listener releases the reference to the fragment that the anonymous listener
        // holds through the button.
        createItemButtonView.setOnClickListener(null);
        createItemButtonView = null;
    }
}
