/*
 * Checks that DatabaseProvider deletes a cached article by its key. Three articles are saved, the
 * one keyed "b" is deleted and the other two keep their order. Deleting the same key a second time
 * returns false.
 */
package ru.cyvolia.lin.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ru.cyvolia.lin.domain.model.Article;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {

    @After
    public void tearDown() {
        // Dropping every Toothpick scope keeps injected instances from one test out of the next.
        Toothpick.reset();
    }

    /** The articles list deletes its cached row by the private @PrimaryKey id. */
    @Test
    public void deleteItemDeletesOnlyTheRowWithTheGivenKey() {
        DatabaseProvider database = new DatabaseProvider();
        // The store is emptied first, so rows from an earlier test cannot change the list compared
        // below.
        database.clearAll();
        List<Article> articles = new ArrayList<>();
        for (String id : List.of("a", "b", "c")) {
            Article article = new Article();
            article.setId(id);
            articles.add(article);
        }
        database.saveItems(articles);

        assertTrue(database.deleteItem(Article.class, "b"));
        assertEquals(List.of("a", "c"), database.getItemList(Article.class).stream()
                .map(Article::getId).collect(Collectors.toList()));
        // The "b" row is already gone, so a second delete must report false rather than succeed
        // again.
        assertFalse(database.deleteItem(Article.class, "b"));
    }
}
