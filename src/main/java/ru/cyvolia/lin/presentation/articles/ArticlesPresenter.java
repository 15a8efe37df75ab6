/*
 * The list comes from getData, which LCEPresenter subscribes to. createArticle and deleteArticle
 * each show the progress indicator and call the interactor; whatever a success returns, the list
 * is reloaded through requestData. On failure, onActionError hides the indicator and passes the
 * error to handleError.
 */
package ru.cyvolia.lin.presentation.articles;

import com.dravera.baseplatform.model.interactor.ArticleInteractor;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import ru.cyvolia.lin.data.repository.ArticlesRepository;
import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.presentation.lce.LCEPresenter;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Loads the cached articles, then the server's; creating or deleting one reloads the list.
 */
public class ArticlesPresenter extends LCEPresenter<ArticlesView, List<Article>> {

    /**
     * The author name sent with every article this screen creates.
     */
    private static final String USER_NAME = "User";

    private final ArticleInteractor articleInteractor;
    private final ArticlesRepository articlesRepository;

    public ArticlesPresenter() {
        // Both dependencies are taken when the presenter is constructed, so "server scope" must
        // already be open with these bindings by then.
        Scope scope = Toothpick.openScope("server scope");
        articleInteractor = scope.getInstance(ArticleInteractor.class);
        articlesRepository = scope.getInstance(ArticlesRepository.class);
    }

    @Override
    protected Flowable<List<Article>> getData() {
        return articlesRepository.getArticles();
    }

    public void createArticle() {
        getViewState().showProgressIndicator(true);
        // The subscription goes to unsubscribeOnDestroy, so it is disposed if the presenter is
        // destroyed before the call finishes.
        unsubscribeOnDestroy(articleInteractor
                .createArticle(USER_NAME, null, "Article of " + new Date())
                .subscribe(isCreated -> requestData(), this::onActionError));
    }

    public void deleteArticle(Article article) {
        getViewState().showProgressIndicator(true);
        unsubscribeOnDestroy(articleInteractor
                .deleteArticle(article.getId())
                .subscribe(isDeleted -> requestData(), this::onActionError));
    }

    private void onActionError(Throwable e) {
        getViewState().showProgressIndicator(false);
        handleError(e);
    }
}
