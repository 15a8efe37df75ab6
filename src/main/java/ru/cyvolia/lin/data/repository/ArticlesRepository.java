/*
 * Pairs server calls with a local store for articles. Create and delete go to the server first,
 * update the database only on success, and then report true. getArticles emits the stored list
 * first and then the server list, which also replaces the stored one. Dependencies are injected
 * from the scope named server scope in the constructor.
 */
package ru.cyvolia.lin.data.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.cyvolia.lin.data.db.DatabaseProvider;
import ru.cyvolia.lin.data.model.common.BaseResponse;
import ru.cyvolia.lin.data.server.Api;
import ru.cyvolia.lin.domain.model.Article;

import toothpick.Toothpick;

public class ArticlesRepository {
    @Inject
    Api api;
    @Inject
    DatabaseProvider databaseProvider;

    public ArticlesRepository() {
        Toothpick.inject(this, Toothpick.openScope("server scope"));
    }

    /**
     * The result is always true on success. A server error reaches the subscriber as an error, and
     * in that case the database is left untouched.
     */
    public Single<Boolean> createArticle(Article article) {
        return api
                .createArticle(article)
                .doOnSuccess(a -> databaseProvider.saveItem(a))
                .map(a -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> deleteArticle(String id) {
        return api
                .deleteArticle(id)
                .doOnSuccess(r -> databaseProvider.deleteItem(Article.class, id))
                .map(r -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Article>> getArticles() {
        // concat subscribes to the server call only after the database read has emitted, so the
        // cached list always arrives first and is still delivered if the server call then fails.
        return Single.concat(
                Single.fromCallable(() -> databaseProvider.getItemList(Article.class)),
                api.getArticles().map(BaseResponse::getData)
                        .doOnSuccess(list -> databaseProvider.replace(Article.class, list)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }
}
