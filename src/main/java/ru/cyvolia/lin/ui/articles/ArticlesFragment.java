/*
 * Lists articles with pull-to-refresh, a progress indicator and a create button, and acts as the
 * view of ArticlesPresenter. Moxy injects articlesPresenter, and the layout views are bound in
 * onViewCreated. Each onDataLoaded builds a new ArticlesAdapter whose row clicks come back to this
 * fragment. Tapping a row starts ArticleActivity with the article as an extra. Tapping delete
 * shows a confirmation dialog, and only its positive button calls the presenter. A swipe calls
 * requestData, and the refresh spinner stops on either data or error.
 */
package ru.cyvolia.lin.ui.articles;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.presentation.articles.ArticlesPresenter;
import ru.cyvolia.lin.presentation.articles.ArticlesView;
import ru.cyvolia.lin.ui.article.ArticleActivity;
import ru.cyvolia.lin.ui.view.ViewFragment;

public class ArticlesFragment extends ViewFragment implements ArticlesView, ArticlesAdapter.ArticleClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "ServicesFragment";

    @InjectPresenter
    ArticlesPresenter articlesPresenter;

    @BindView(R.id.services_recycler)
    RecyclerView articlesRecycler;

    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_services, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of articlesRecycler or swipeRefreshView, because those
        // fields are null until then.
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        articlesRecycler.setLayoutManager(linearLayoutManager);

        // This fragment is the listener, so a pull gesture arrives in onRefresh.
        swipeRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void showProgressIndicator(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
        progressIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataLoaded(List<Article> articles) {

        // A new adapter for each load replaces the old one entirely, so the list is rebuilt rather
        // than updated row by row.
        ArticlesAdapter articlesAdapter = new ArticlesAdapter(getActivity(), articles);
        articlesAdapter.setArticleClickListener(this);
        articlesRecycler.setAdapter(articlesAdapter);
        // Stops the pull-to-refresh spinner that the gesture started; onUnhandledError does the
        // same on failure.
        swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onUnhandledError(Throwable throwable) {
        showToast(throwable.getMessage());
        swipeRefreshView.setRefreshing(false);
    }

    @OnClick(R.id.create_item_button)
    public void createItemButtonClicked() {
        articlesPresenter.createArticle();
    }

    @Override
    public void onArticleClicked(Article article) {
        Intent intent = new Intent(getActivity(), ArticleActivity.class);
        // ArticleActivity reads this back with getParcelableExtra under the same key, both for its
        // presenter tag and for the presenter itself.
        intent.putExtra(ArticleActivity.ARTICLE_KEY, article);
        startActivity(intent);
    }

    @Override
    public void onDeleteItemClicked(Article article) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.articles_delete_dialog_title)
                .setMessage(R.string.articles_delete_dialog_message)
                .setPositiveButton(R.string.articles_delete_dialog_positive_button,
                        (dialog, whichButton) -> {
                            // Deletion happens only here; the negative button and cancelling the
                            // dialog do nothing.
                            articlesPresenter.deleteArticle(article);
                        })
                .setNegativeButton(R.string.articles_delete_dialog_negative_button,
                        (dialog, whichButton) -> {
                            // cancel
                        })
                .create()
                .show();
    }

    @Override
    public void onRefresh() {
        // Reloads through the presenter. The result arrives in onDataLoaded or onUnhandledError,
        // and both end the refresh.
        articlesPresenter.requestData();
    }
}
