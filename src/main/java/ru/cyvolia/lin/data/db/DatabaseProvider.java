/*
 * Wraps Realm's default instance for saving, reading and deleting model objects. Every method
 * opens its own instance and closes it in finally, so reads return detached copies made with
 * copyFromRealm. Each write runs in one transaction that is cancelled on any exception. Failures
 * are logged and reported as false, null or an empty list instead of being thrown. Reads take a
 * QueryDecorator that can change the where-query, and the overloads without one pass an
 * EmptyQueryDecorator.
 */
package ru.cyvolia.lin.data.db;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.data.db.query.EmptyQueryDecorator;
import ru.cyvolia.lin.data.db.query.QueryDecorator;
import ru.cyvolia.lin.util.logging.Logger;

public class DatabaseProvider {
    public <T extends RealmModel> boolean saveItem(T item) {
        // Wraps the item in a one-element list so it goes through the same transaction logic as
        // saveItems.
        ArrayList<T> items = new ArrayList<>(1);
        items.add(item);
        return saveItems(items);
    }

    public <T extends RealmModel> boolean saveItems(List<T> items) {
        // Null or empty input counts as success, and no Realm instance is opened.
        if (items == null || items.isEmpty()) {
            return true;
        }

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Inserts new objects and overwrites stored ones that have the same primary key; a
            // class without a primary key makes this throw, which ends in the catch.
            realm.copyToRealmOrUpdate(items);
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            Logger.e(e);
            realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
    }

    public <E extends Identifiable & RealmModel> Flowable<List<E>> getItems(Class<E> type) {
        return getItems(new EmptyQueryDecorator(), type);
    }

    public <E extends Identifiable & RealmModel> Flowable<List<E>> getItems(QueryDecorator queryDecorator, Class<E> type) {
        // The query runs at once on the calling thread, and the list is emitted a single time;
        // later database changes are not pushed.
        return Flowable.just(getItemList(queryDecorator, type));
    }

    public <E extends RealmModel> List<E> getItemList(QueryDecorator queryDecorator, Class<E> type) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<E> itemRealmQuery = realm.where(type);
            itemRealmQuery = queryDecorator.decorateQuery(itemRealmQuery);
            RealmResults<E> itemsResult = itemRealmQuery.findAll();
            // The copy is detached, so the list stays usable after realm.close in finally.
            return realm.copyFromRealm(itemsResult);
        } catch (Exception e) {
            Logger.e(e);
            return new ArrayList<>();
        } finally {
            realm.close();
        }
    }

    public <E extends RealmModel> List<E> getItemList(Class<E> type) {
        return getItemList(new EmptyQueryDecorator(), type);
    }


    public <E extends RealmModel> E getItem(QueryDecorator queryDecorator, Class<E> type) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<E> itemRealmQuery = realm.where(type);
            itemRealmQuery = queryDecorator.decorateQuery(itemRealmQuery);
            RealmResults<E> itemsResult = itemRealmQuery.findAll();
            // Zero matches and several matches both give null; for example, a query matching 2
            // rows returns null, not the first row.
            if (itemsResult.size() != 1) {
                return null;
            }
            List<E> items = realm.copyFromRealm(itemsResult);
            return items.get(0);
        } catch (Exception e) {
            Logger.e(e);
            return null;
        } finally {
            realm.close();
        }
    }

    public <E extends RealmModel> boolean deleteItem(Class<E> type, String idValue) {
        // getDeclaredFields only sees fields declared on this class itself, not ones inherited
        // from a superclass.
        Field primaryKeyField = findPrimaryKey(type);
        if (primaryKeyField == null) {
            return false;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // idValue is matched with the String overload of equalTo against the primary-key
            // field's name.
            E item = realm.where(type).equalTo(primaryKeyField.getName(), idValue).findFirst();
            if (item == null) {
                // With no matching row, the open transaction is cancelled and false is returned.
                realm.cancelTransaction();
                return false;
            }
            RealmObject.deleteFromRealm(item);
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.e(e);
            realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        return true;
    }

    public <E extends RealmModel> boolean replace(Class<E> type, List<E> items) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // The delete and the insert share one transaction, so if either fails the old rows
            // stay. For example, with 5 stored rows and 3 items, exactly those 3 remain after
            // commit.
            realm.delete(type);
            realm.copyToRealmOrUpdate(items);
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.e(e);
            realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        return true;
    }

    public <E extends RealmModel> boolean deleteItems(QueryDecorator queryDecorator, Class<E> type) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The transaction begins first, so the catch below always has one to cancel.
            realm.beginTransaction();
            RealmQuery<E> itemRealmQuery = realm.where(type);
            itemRealmQuery = queryDecorator.decorateQuery(itemRealmQuery);
            RealmResults<E> itemsResult = itemRealmQuery.findAll();
            // Going from the last index down keeps every remaining index valid even if the live
            // results drop rows as they are deleted.
            for (int i = itemsResult.size() - 1; i >= 0; i--) {
                RealmObject.deleteFromRealm(itemsResult.get(i));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.e(e);
            realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        return true;
    }

    /**
     * Removes every row of the type, while the decorator overload removes only the rows the query
     * matches.
     */
    public <E extends Identifiable & RealmModel> boolean deleteItems(Class<E> type) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.delete(type);
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.e(e);
            realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        return true;
    }

    /**
     * Deletes the stored row whose primary key equals the item's.
     */
    public <T extends RealmModel> boolean deleteItem(T item) {
        Field primaryKeyField = findPrimaryKey(item.getClass());
        if (primaryKeyField == null) {
            return false;
        }
        try {
            // Lets the reflective read work when the primary-key field is private.
            primaryKeyField.setAccessible(true);
            // The key is turned into text with String.valueOf; for example, a long key 42 is
            // looked up as "42".
            return deleteItem(item.getClass(), String.valueOf(primaryKeyField.get(item)));
        } catch (IllegalAccessException e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * getDeclaredFields() also sees a private @PrimaryKey field; null when the class has none.
     */
    private static Field findPrimaryKey(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Removes every object of every class in this Realm; unlike the other writes, it reports
     * failure only through the log.
     */
    public void clearAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        } catch (Exception e) {
            Logger.e(e);
            realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }
}
