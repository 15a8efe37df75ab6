/*
 * Holds one record of four strings. Gson fills them from JSON keys of the same names, Realm stores
 * them with id as the primary key, and an Android Parcel carries them between components. The copy
 * constructor, the Parcel constructor and writeToParcel each handle all four fields, so a new
 * field has to be added to all three.
 */
package ru.cyvolia.lin.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Article implements Parcelable, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("userName")
    private String userName;
    @SerializedName("text")
    private String text;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    

    public Article() {
    }

    /**
     * Copies through the getters, so a null article throws NullPointerException. The strings are
     * shared, not duplicated, and that is harmless because String is immutable.
     */
    public Article(Article article) {
        this.id = article.getId();
        this.userName = article.getUserName();
        this.text = article.getText();
        this.avatarUrl = article.getAvatarUrl();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(userName);
        out.writeString(text);
        out.writeString(avatarUrl);
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild single Articles and
     * arrays of them from a Parcel.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {

        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    /**
     * Reads the four strings in the order writeToParcel wrote them.
     */
    protected Article(Parcel in) {
        id = in.readString();
        userName = in.readString();
        text = in.readString();
        avatarUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
