package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Small in-memory replacement of Realm's database, whose native core runs on Android only. There
 * is one store per configuration name for the life of the process, and every instance of that
 * configuration shares it. Stored rows are copies of the saved objects. A write transaction holds
 * the store's lock and works on its own copy of the tables: commit publishes it, cancel drops it,
 * and readers meanwhile see the last committed tables.
 */
public class Realm implements Closeable {

    private static final Object DEFAULT_MODULE = new Object();
    private static final Map<String, Store> STORES = new HashMap<>();
    /** The instance whose write transaction is open on this thread. */
    private static final ThreadLocal<Realm> WRITING = new ThreadLocal<>();
    private static RealmConfiguration defaultConfiguration;

    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        /** Published tables are never changed again; a commit replaces the whole map. */
        volatile Map<Class<?>, List<Object>> tables = new HashMap<>();
    }

    private final Store store;
    /** The tables being written, or null outside a write transaction. */
    private Map<Class<?>, List<Object>> working;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.name, name -> new Store()));
    }

    public void beginTransaction() {
        store.writeLock.lock();
        working = new HashMap<>();
        store.tables.forEach((type, rows) -> working.put(type, new ArrayList<>(rows)));
        WRITING.set(this);
    }

    public void commitTransaction() {
        checkInTransaction();
        store.tables = working;
        endTransaction();
    }

    /** Drops the transaction's changes; does nothing outside a transaction. */
    public void cancelTransaction() {
        if (working != null) {
            endTransaction();
        }
    }

    private void endTransaction() {
        working = null;
        WRITING.remove();
        store.writeLock.unlock();
    }

    /** An open transaction is cancelled. */
    @Override
    public void close() {
        cancelTransaction();
    }

    /**
     * Stores copies of the objects, replacing stored ones with an equal primary key, and returns
     * the stored copies.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            Field key = primaryKey(object.getClass());
            if (key == null) {
                throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
            }
            E copy = copyOf(object);
            List<Object> table = working.computeIfAbsent(object.getClass(), type -> new ArrayList<>());
            Object id = read(key, object);
            int i = 0;
            while (i < table.size() && !Objects.equals(read(key, table.get(i)), id)) {
                i++;
            }
            if (i < table.size()) {
                table.set(i, copy);
            } else {
                table.add(copy);
            }
            stored.add(copy);
        }
        return stored;
    }

    /** Copies that later changes to the store do not touch. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyOf(object));
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    public void delete(Class<? extends RealmModel> type) {
        checkInTransaction();
        working.remove(type);
    }

    public void deleteAll() {
        checkInTransaction();
        working.clear();
    }

    /** A snapshot of the stored rows of one class, as this instance sees them. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> type) {
        Map<Class<?>, List<Object>> tables = working != null ? working : store.tables;
        return new ArrayList<>((List<E>) tables.getOrDefault(type, new ArrayList<>()));
    }

    void remove(Object row) {
        checkInTransaction();
        List<Object> table = working.getOrDefault(row.getClass(), new ArrayList<>());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                table.remove(i);
                return;
            }
        }
        throw new IllegalStateException("The object is not stored or was already deleted");
    }

    static void deleteStored(Object row) {
        Realm realm = WRITING.get();
        if (realm == null) {
            throw new IllegalStateException("Deleting needs a write transaction on this thread");
        }
        realm.remove(row);
    }

    private void checkInTransaction() {
        if (working == null) {
            throw new IllegalStateException("Changing stored data needs a write transaction");
        }
    }

    static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field '" + name + "' in " + type.getName());
        }
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /** A new object of the same class with the stored fields (not static, not @Ignore) copied. */
    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
