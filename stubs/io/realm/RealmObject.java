package io.realm;

/** Part of the small in-memory replacement of Realm (see Realm). */
public abstract class RealmObject implements RealmModel {

    /**
     * Deletes a stored object, as returned by a query; must run inside the write transaction of
     * this thread.
     */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.deleteStored(object);
    }
}
