package io.realm;

/** Part of the small in-memory replacement of Realm: marks a class whose objects can be stored. */
public interface RealmModel {
}
