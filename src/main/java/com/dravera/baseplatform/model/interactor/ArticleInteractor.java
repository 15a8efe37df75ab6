/*
 * Wraps the article repository so callers get article streams and create or delete results as
 * RxJava types. The fields are set by the member injector after construction, so no method may be
 * called before injection. Creating builds an Article from three strings; deleting passes the id
 * straight through.
 */
package com.dravera.baseplatform.model.interactor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cyvolia.lin.data.db.DatabaseProvider;
import ru.cyvolia.lin.data.repository.ArticlesRepository;
import ru.cyvolia.lin.domain.model.Article;

public class ArticleInteractor {
    @Inject
    ArticlesRepository articlesRepository;

    @Inject
    DatabaseProvider databaseProvider;

    /**
     * Get articles list from model.
     *
     * @return article list as {@link Flowable}
     */
    protected Flowable<List<Article>> getArticlesData() {
        // Returns the repository's stream unchanged, with no filtering or caching here.
        return articlesRepository.getArticles();
    }

    public Single<Boolean> createArticle(String userName, String userAvatarUrl, String articleText) {
        Article article = new Article();
        article.setUserName(userName);
        article.setAvatarUrl(userAvatarUrl);
        article.setText(articleText);
        return articlesRepository.createArticle(article);
    }

    /**
     * Nothing is deleted until the returned Single is subscribed.
     */
    public Single<Boolean> deleteArticle(String articleId) {
        return articlesRepository.deleteArticle(articleId);
    }
}
