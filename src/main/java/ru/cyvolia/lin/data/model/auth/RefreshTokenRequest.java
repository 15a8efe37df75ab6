/*
 * Request body that Gson sends with the stored token under the name refresh_token.
 */
package ru.cyvolia.lin.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName("refresh_token")
    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
