/*
 * Models that carry a deleted flag; DELETED_COLUMN holds that field's name, "deleted", for
 * building queries.
 */
package ru.cyvolia.lin.data.db;

public interface Deletable {
    String DELETED_COLUMN = "deleted";

    boolean isDeleted();

    void setDeleted(boolean deleted);
}
