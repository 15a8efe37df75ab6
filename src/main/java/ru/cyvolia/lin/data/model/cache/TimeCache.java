/*
 * Realm row that holds a cache lifetime for a query. It is keyed by entity table name and indexed
 * by query name. The two public field-name constants match the Realm field names, so queries can
 * name those fields as strings. The lifetime is a plain long whose unit is left to the callers.
 */
package ru.cyvolia.lin.data.model.cache;

import io.realm.RealmModel;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Модель для таблицы
 */
@RealmClass
public class TimeCache implements RealmModel {

    /**
     * Имя поля таблицы для хранения имени сущности.
     */
    public static final String TABLE_ENTITY_FIELD_NAME = "entityTableName";

    /**
     * Имя поля таблицы для хранения имени enum запроса.
     */
    public static final String TABLE_ENTITY_FIELD_QUERY = "queryField";
    /**
     * Имя сущности
     */
    @PrimaryKey
    private String entityTableName;
    /**
     * Время жизни кэша (запроса)
     */
    private long timeCache;
    /**
     * Имя enum запроса
     */
    @Index
    private String queryField;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public TimeCache() {
    }

    /**
     * entityTableName is the primary key, so only one lifetime can be kept per table name. A
     * second row with the same table name but a different queryName replaces or clashes with the
     * first; it does not sit beside it.
     */
    public TimeCache(String tableName, long timeCache, String queryName) {
        this.entityTableName = tableName;
        this.timeCache = timeCache;
        this.queryField = queryName;
    }

    public String getEntityTableName() {
        return entityTableName;
    }

    public void setEntityTableName(String entityTableName) {
        this.entityTableName = entityTableName;
    }

    public long getTimeCache() {
        return timeCache;
    }

    /**
     * The value is stored exactly as given, with no range check, so zero or negative values are
     * kept as they are.
     */
    public void setTimeCache(long timeCache) {
        this.timeCache = timeCache;
    }

    public String getQueryField() {
        return queryField;
    }

    public void setQueryField(String queryField) {
        this.queryField = queryField;
    }
}
