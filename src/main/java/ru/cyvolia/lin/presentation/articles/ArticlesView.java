/*
 * List-of-articles view: the load-content-error view contract carrying a whole List of Article.
 */
package ru.cyvolia.lin.presentation.articles;

import java.util.List;

import ru.cyvolia.lin.domain.model.Article;
import ru.cyvolia.lin.presentation.lce.LCEView;

public interface ArticlesView extends LCEView<List<Article>> {
}
