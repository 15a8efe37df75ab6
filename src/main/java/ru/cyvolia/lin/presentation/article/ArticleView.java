/*
 * Article screen view: the load-content-error view contract specialised to a single Article.
 */
package ru.cyvolia.lin.presentation.article;

import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.presentation.lce.LCEView;

public interface ArticleView extends LCEView<Article> {
}
