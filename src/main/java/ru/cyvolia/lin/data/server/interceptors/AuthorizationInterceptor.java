/*
 * An OkHttp interceptor that rewrites each request's Authorization header and adds the application
 * id header before passing the request on. Paths containing "auth", and requests made while no
 * token is stored, get the Basic client-credentials value from RequestHeaderUtils. Any other
 * request gets "Bearer " plus the stored token. The app id comes from the Toothpick "server
 * scope", which must already bind an AppId-qualified String.
 */
package ru.cyvolia.lin.data.server.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.server.utils.RequestHeaderUtils;
import ru.cyvolia.lin.di.qualifier.AppId;

import toothpick.Toothpick;

public class AuthorizationInterceptor implements Interceptor {

    private final TokenManager tokenManager;

    public AuthorizationInterceptor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        String token;

        // A substring test on the encoded path, so /auth/login and /auth/refresh both take this
        // branch.
        if (original.url().encodedPath().contains("auth")) {
            // Auth endpoints never get the bearer token.
            token = null;
        } else {
            // The token manager keeps "" for no token, which counts as none here.
            token = tokenManager.hasToken() ? tokenManager.getToken() : null;
        }

        if (token != null) {
            // header() replaces any Authorization value the Retrofit call already set, in both
            // branches.
            requestBuilder.header("Authorization", "Bearer " + token);
        } else {
            requestBuilder.header("Authorization", RequestHeaderUtils.getOAuth2Authorization());
        }

        requestBuilder.header("X-Api-Factory-Application-Id", Toothpick.openScope("server scope").getInstance(String.class, AppId.class.getName()));

        // Keeps the original method and body, so only the headers differ from the incoming
        // request.
        Request request = requestBuilder.method(original.method(), original.body()).build();
        return chain.proceed(request);
    }
}
