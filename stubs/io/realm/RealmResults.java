package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Part of the small in-memory replacement of Realm: the stored objects a query matched. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Must run inside a write transaction. Returns false when there was nothing to delete. */
    public boolean deleteFirstFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        realm.remove(rows.remove(0));
        return true;
    }
}
