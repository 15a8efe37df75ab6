/*
 * Contract for storing, reading and clearing an access token and a refresh token, each with its
 * own presence check.
 */
package ru.cyvolia.lin.data.auth;

public interface TokenManager {
    public boolean hasToken();

    public String getToken();

    public void saveToken(String token);

    public boolean hasRefreshToken();

    public String getRefreshToken();

    public void saveRefreshToken(String token);

    public void clearTokens();
}
