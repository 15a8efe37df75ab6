/*
 * Keeps the access token and the refresh token as two strings in the private SharedPreferences
 * file "auth_data". Each call fetches the preferences again through the Context, so this class
 * holds no token in its own fields. A missing key reads as the empty string, and the has methods
 * return false both for a missing key and for a stored empty string. clearTokens writes empty
 * strings instead of removing the keys. Writes use apply(), which updates the in-memory
 * preferences at once and saves to disk in the background.
 */
package ru.cyvolia.lin.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import ru.cyvolia.lin.data.auth.TokenManager;

public class SharedPreferencesTokenManager implements TokenManager {

    private static final String AUTH_DATA = "auth_data";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";

    private Context context;

    @Inject
    public SharedPreferencesTokenManager(Context context) {
        this.context = context;
    }

    private SharedPreferences getSharedPreferences(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken() {
        // Returns "" when no token was ever saved and after clearTokens.
        return getSharedPreferences(AUTH_DATA).getString(KEY_AUTH_TOKEN, "");
    }

    @Override
    public void saveToken(String token) {
        getSharedPreferences(AUTH_DATA).edit().putString(KEY_AUTH_TOKEN, token).apply();
    }

    @Override
    public boolean hasToken() {
        return !getSharedPreferences(AUTH_DATA).getString(KEY_AUTH_TOKEN, "").equals("");
    }

    @Override
    public String getRefreshToken() {
        return getSharedPreferences(AUTH_DATA).getString(KEY_REFRESH_TOKEN, "");
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        getSharedPreferences(AUTH_DATA).edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public boolean hasRefreshToken() {
        return !getSharedPreferences(AUTH_DATA).getString(KEY_REFRESH_TOKEN, "").equals("");
    }

    @Override
    public void clearTokens() {
        getSharedPreferences(AUTH_DATA).edit().putString(KEY_AUTH_TOKEN, "").apply();
        getSharedPreferences(AUTH_DATA).edit().putString(KEY_REFRESH_TOKEN, "").apply();
    }
}
