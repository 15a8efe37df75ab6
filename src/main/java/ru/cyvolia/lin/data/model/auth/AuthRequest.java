package ru.cyvolia.lin.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of auth/register (login and password) and of the social network login (its token). Gson
 * leaves out the fields that are null.
 */
public class AuthRequest {

    @SerializedName("login")
    private String login;

    @SerializedName("password")
    private String password;

    @SerializedName("token")
    private String token;

    public AuthRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public AuthRequest(String token) {
        this.token = token;
    }
}
