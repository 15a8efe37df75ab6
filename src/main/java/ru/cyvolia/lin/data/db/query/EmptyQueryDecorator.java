package ru.cyvolia.lin.data.db.query;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Adds no conditions: the query is returned as it is, so it matches every row.
 */
public class EmptyQueryDecorator<T extends RealmModel> implements QueryDecorator<T> {
    @Override
    public RealmQuery<T> decorateQuery(RealmQuery<T> query) {
        return query;
    }
}
