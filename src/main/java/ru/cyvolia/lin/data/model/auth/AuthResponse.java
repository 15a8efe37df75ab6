/*
 * Holds the access and refresh tokens that Gson reads from the token reply; a field stays null if
 * the reply lacks it.
 */
package ru.cyvolia.lin.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token reply of auth/login and auth/refresh.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
