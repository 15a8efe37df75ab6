/*
 * Contract for code that takes a Realm query and returns it with added conditions.
 */
package ru.cyvolia.lin.data.db.query;

import io.realm.RealmModel;
import io.realm.RealmQuery;

public interface QueryDecorator<T extends RealmModel> {
    RealmQuery<T> decorateQuery(RealmQuery<T> query);
}
