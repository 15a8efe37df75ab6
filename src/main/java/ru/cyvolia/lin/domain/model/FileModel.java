/*
 * Realm-stored record of an id and a path that Gson fills from JSON. The fields have no setters,
 * so they are set through deserialization or Realm, not by callers.
 */
package ru.cyvolia.lin.domain.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class FileModel implements RealmModel {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;
    @Ignore
    public static final String PATH = "file";

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
