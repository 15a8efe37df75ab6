package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Part of the small in-memory replacement of Realm: the stored objects a query matched. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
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
}
