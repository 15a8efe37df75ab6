/*
 * Realm row that stores the last timestamp for each entity table, as a string keyed by the table
 * name. The getter replaces a missing value with the default "0", so callers never see null or an
 * empty string.
 */
package ru.cyvolia.lin.data.model.cache;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Модель для таблицы хранения timestamp'ов для каждой таблицы
 */
@RealmClass
public class TimeStamp implements RealmModel {

    /**
     * Имя поля таблицы для хранения имени сущности.
     */
    public static final String TABLE_ENTITY_FIELD_NAME = "entityTableName";
    /**
     * Время по умолчанию.
     */
    public static final String DEFAULT_TIME_STAMP = "0";

    /**
     * Имя сущности
     */
    @PrimaryKey
    private String entityTableName;

    /**
     * Время
     */
    private String timeStamp;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public TimeStamp() {
    }

    public TimeStamp(String tableName, String timeStamp) {
        this.entityTableName = tableName;
        this.timeStamp = timeStamp;
    }

    public String getEntityTableName() {
        return entityTableName;
    }

    public void setEntityTableName(String entityTableName) {
        this.entityTableName = entityTableName;
    }

    public String getTimeStamp() {
        // A null or empty stored value reads back as DEFAULT_TIME_STAMP, while the field itself is
        // left unchanged. For example, after new TimeStamp("x", "") this returns "0".
        return timeStamp == null || "".equals(timeStamp) ? DEFAULT_TIME_STAMP : timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
