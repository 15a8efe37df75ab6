/*
 * Runs when Header's constructor calls ButterKnife.bind with the inflated articles_header view, so
 * the count text view is ready before Header.setUp formats text into it.
 */
package ru.cyvolia.lin.ui.articles;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

/**
 * Fills articlesCountText from the holder's item view. Unbind clears it and can run only once.
 */
public class ArticlesAdapter$Header_ViewBinding implements Unbinder {

    private ArticlesAdapter.Header target;

    @UiThread
    public ArticlesAdapter$Header_ViewBinding(ArticlesAdapter.Header target, View source) {
        this.target = target;

        // Throws if the header layout lacks articles_count_text_view or if that view is not a
        // TextView.
        target.articlesCountText = Utils.findRequiredViewAsType(source, R.id.articles_count_text_view,
                "field 'articlesCountText'", TextView.class);
    }

    @Override
    public void unbind() {
        ArticlesAdapter.Header target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articlesCountText = null;
    }
}
