/*
 * Feeds one preset Article into the load-content-error flow. setArticle stores the article, and
 * getData wraps it in a stream.
 */
package ru.cyvolia.lin.presentation.article;

import io.reactivex.Flowable;

import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.presentation.lce.LCEPresenter;

public class ArticlePresenter extends LCEPresenter<ArticleView, Article> {
	
	private Article article;
	
	public void setArticle(Article article) {
		this.article = article;
	}
	
	@Override
	protected Flowable<Article> getData() {
		// If no article has been set, the stream completes without emitting, so nothing is loaded.
		return (article == null)? Flowable.<Article>empty() : Flowable.just(article);
	}
}
