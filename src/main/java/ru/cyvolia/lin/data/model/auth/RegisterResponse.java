/*
 * Gson model of a registration reply that maps the JSON keys user_id and ban.
 */
package ru.cyvolia.lin.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName(value = "user_id")
    private String id;

    /**
     * A boxed Boolean, so it stays null when the ban key is absent, unlike a primitive, which
     * would read false.
     */
    @SerializedName(value = "ban")
    private Boolean isBan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getBan() {
        return isBan;
    }

    public void setBan(Boolean ban) {
        isBan = ban;
    }
}
