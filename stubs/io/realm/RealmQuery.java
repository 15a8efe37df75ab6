/*
 * Filters stored rows with in-memory predicates; findAll returns a fixed snapshot, unlike Realm's
 * live results, which follow later commits.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Part of the small in-memory replacement of Realm: conditions on fields, read by reflection. */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(type, fieldName);
        conditions.add(row -> Objects.equals(Realm.read(field, row), value));
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matched = new ArrayList<>();
        for (E row : realm.rows(type)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                matched.add(row);
            }
        }
        return new RealmResults<>(matched);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
