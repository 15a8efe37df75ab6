/*
 * Fills the five view fields of an ArticleViewHolder from its row view and clears them in unbind.
 * The ArticleViewHolder constructor reaches this class through ButterKnife.bind, so the fields are
 * set before setUp runs. One unbind call clears them, and a second one throws.
 */
package ru.cyvolia.lin.ui.articles;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ArticlesAdapter$ArticleViewHolder_ViewBinding implements Unbinder {

    private ArticlesAdapter.ArticleViewHolder target;

    @UiThread
    public ArticlesAdapter$ArticleViewHolder_ViewBinding(ArticlesAdapter.ArticleViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only the given row view, so every id must exist in the article_item
        // layout, or building the holder fails.
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTextView'",
                TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description,
                "field 'descriptionTextView'", TextView.class);
        target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatarView'",
                ImageView.class);
        target.articleItemContainer = Utils.findRequiredViewAsType(source, R.id.article_item_container,
                "field 'articleItemContainer'", RelativeLayout.class);
        target.deleteContainer = Utils.findRequiredViewAsType(source, R.id.delete_container,
                "field 'deleteContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ArticlesAdapter.ArticleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        // After this, the holder's setUp would fail on the null fields.
        target.userNameTextView = null;
        target.descriptionTextView = null;
        target.userAvatarView = null;
        target.articleItemContainer = null;
        target.deleteContainer = null;
    }
}
