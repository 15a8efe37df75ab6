/*
 * Shows one article that the launching intent passes in under ARTICLE_KEY. Before the view is
 * attached, Moxy calls provideArticlePresenterTag and provideArticlePresenter, and both read that
 * extra, so the presenter already holds the article. onCreate binds the views with ButterKnife.
 * Each onStart asks the presenter for data, which comes back through onDataLoaded or
 * onUnhandledError. The tag is the article id, so Moxy keys this presenter by article.
 */
package ru.cyvolia.lin.ui.article;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;
import moxy.presenter.ProvidePresenterTag;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.server.utils.ImageLoader;
import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.presentation.article.ArticlePresenter;
import ru.cyvolia.lin.presentation.article.ArticleView;
import ru.cyvolia.lin.ui.view.ViewActivity;

public class ArticleActivity extends ViewActivity implements ArticleView {

    @InjectPresenter
    ArticlePresenter articlePresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.avatar)
    RoundedImageView avatar;

    @BindView(R.id.caption)
    TextView caption;

    @BindView(R.id.text)
    TextView text;

    /**
     * Intent extra key under which the caller puts a Parcelable Article; ArticlesFragment uses it
     * when it opens this screen.
     */
    public static final String ARTICLE_KEY = "article_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; setSupportActionBar then needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from the background, so the data is requested
        // again each time the screen becomes visible.
        articlePresenter.requestData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The toolbar's up arrow, enabled in onCreate, reports android.R.id.home and is handled
        // like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressIndicator(boolean visible) {

    }

    @Override
    public void onDataLoaded(Article article) {
        // A null article leaves the avatar and text as they were.
        if (article == null) {
            return;
        }
        ImageLoader.loadImage(this, avatar, article.getAvatarUrl());
        text.setText(article.getText());
    }

    @Override
    public void onUnhandledError(Throwable throwable) {
        showToast(throwable.getMessage());
    }

    @ProvidePresenterTag(presenterClass = ArticlePresenter.class)
    String provideArticlePresenterTag() {
        // Reads the same extra as provideArticlePresenter, and the returned id becomes the
        // presenter tag.
        Article article = getIntent().getParcelableExtra(ARTICLE_KEY);
        return article.getId();
    }

    @ProvidePresenter
    ArticlePresenter provideArticlePresenter() {
        Article article = getIntent().getParcelableExtra(ARTICLE_KEY);
        ArticlePresenter articlePresenter = new ArticlePresenter();
        // The article is set before the presenter is returned, so it is in place by the time
        // onStart calls requestData.
        articlePresenter.setArticle(article);
        return articlePresenter;
    }
}
