package ru.cyvolia.lin.data.server.interceptors;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.cyvolia.lin.data.auth.TokenManager;

/**
 * One initial attempt plus up to MAX_RETRY_COUNT retries, so at most 4 calls per request; a POST
 * gets the one attempt only.
 */
public class RetryInterceptor implements Interceptor {

    private static final int MAX_RETRY_COUNT = 3;
    private TokenManager tokenManager;

    public RetryInterceptor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response == null)
            return null;

        int tryCount = 0;
        // Any non-2xx code counts as a failure, not only 401.
        while (!response.isSuccessful() && tryCount < MAX_RETRY_COUNT) {
            tryCount++;

            // Clears stored tokens on 401, so later requests find no saved token.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                tokenManager.clearTokens();

            // A POST is not idempotent, so it is never resent; its 401 has still cleared the tokens.
            if ("POST".equals(request.method()))
                break;

            // OkHttp makes no new call while the failed response is open. Resends the same
            // Request object as the first attempt.
            response.close();
            response = chain.proceed(request);
        }

        return response;
    }
}
