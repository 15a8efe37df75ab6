/*
 * Backs a RecyclerView list of articles topped by one header row that shows the article count.
 * Position 0 is always the header, and positions 1 onward map to articles.get(position - 1), so
 * getItemCount adds one and onBindViewHolder shifts by one. Both holder types read the adapter's
 * context. Item rows forward clicks to the listener set through setArticleClickListener.
 */
package ru.cyvolia.lin.ui.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.server.utils.ImageLoader;
import ru.cyvolia.lin.domain.model.Article;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values getItemViewType returns and onCreateViewHolder checks, so the two
     * methods must stay in step.
     */
    private final static int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private final static int TYPE_ITEM = 1;

    /**
     * ArticlesFragment implements this: a row tap opens the article, and a tap on the delete area
     * asks for confirmation before deleting.
     */
    public interface ArticleClickListener {
        void onArticleClicked(Article article);

        void onDeleteItemClicked(Article article);
    }

    private ArticleClickListener articleClickListener;

    private Context context;

    private List<Article> articles;

    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_name)
        TextView userNameTextView;

        @BindView(R.id.description)
        TextView descriptionTextView;

        @BindView(R.id.user_avatar)
        ImageView userAvatarView;

        @BindView(R.id.article_item_container)
        RelativeLayout articleItemContainer;

        @BindView(R.id.delete_container)
        FrameLayout deleteContainer;

        public ArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Called on every bind, so the click listeners are replaced each time and capture the
         * article at the current position, not one from an earlier bind of this recycled holder.
         */
        public void setUp(Article article) {
            userNameTextView.setText(article.getUserName());
            descriptionTextView.setText(article.getText());
            // The listener field is read when the click happens, not when setUp runs, so a
            // listener set later still takes effect.
            articleItemContainer.setOnClickListener(view -> {
                if (articleClickListener != null) {
                    articleClickListener.onArticleClicked(article);
                }
            });
            deleteContainer.setOnClickListener(view ->
                    articleClickListener.onDeleteItemClicked(article));

            ImageLoader.loadImage(context, userAvatarView, article.getAvatarUrl());
        }
    }

    public class Header extends RecyclerView.ViewHolder {

        public Header(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.articles_count_text_view)
        TextView articlesCountText;

        /**
         * The string resource is used as a format pattern with the count as its one argument, so 3
         * articles fill the pattern with 3.
         */
        public void setUp(int articleCount) {
            articlesCountText.setText(String.format(context.getString(R.string.articles_found), articleCount));
        }
    }

    /**
     * The list is kept by reference; ArticlesFragment builds a new adapter for each load instead
     * of changing this one.
     */
    public ArticlesAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view holder under inflation is of type header
        if (viewType == TYPE_HEADER) {
            return new Header(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.articles_header, parent, false));
            // if the view under inflation and population is
            // of type ITEM we inflate the article_item layout in that case
        } else if (viewType == TYPE_ITEM) {
            return new ArticleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.article_item, parent, false));
            // if above is not the case
            // we throw a runtime error
            // mentioning the crash point
        }
        // Reachable only if getItemViewType returns something other than the two constants.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Header) {
            Header headerHolder = (Header) holder;
            // A null list shows a count of 0, which matches getItemCount reporting only the header
            // row in that case.
            headerHolder.setUp(articles == null ? 0 : articles.size());
        } else if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
            // Position 0 is the header, so, for example, position 3 shows articles.get(2).
            articleHolder.setUp(articles.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 articles give 6 rows; a null or empty list still gives 1 row, the header.
        int itemCount = articles == null ? 0 : articles.size();
        // 1 is for header
        return itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // this condition is true for
            // evey first element so
            // as to add header
            return TYPE_HEADER;
        }
        // Every position after 0 is an article row; this relies on getItemCount never exceeding
        // the list size plus one.
        return TYPE_ITEM;
    }

    public void setArticleClickListener(ArticleClickListener articleClickListener) {
        this.articleClickListener = articleClickListener;
    }
}
