/*
 * Models with a String id; ID_COLUMN holds the field name "id", and DatabaseProvider's getItems
 * requires this bound.
 */
package ru.cyvolia.lin.data.db;

public interface Identifiable {
    String ID_COLUMN = "id";

    String getId();
    void setId(String id);
}
