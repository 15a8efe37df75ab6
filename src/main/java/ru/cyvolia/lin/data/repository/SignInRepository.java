/*
 * Registers accounts and signs in against the server Api, running calls on the io scheduler and
 * delivering results on the Android main thread. Both sign-in paths store the returned access and
 * refresh tokens through TokenManager before emitting true. isLogin later asks TokenManager
 * whether a token exists. Api and TokenManager are injected from the "server scope" when the
 * object is constructed.
 */
package ru.cyvolia.lin.data.repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.model.auth.AuthRequest;
import ru.cyvolia.lin.data.model.auth.AuthResponse;
import ru.cyvolia.lin.data.server.Api;
import ru.cyvolia.lin.data.server.utils.RequestHeaderUtils;

import toothpick.Toothpick;

public class SignInRepository extends AbstractRepository {

    @Inject Api api;
    @Inject TokenManager tokenManager;

    public SignInRepository() {
        // Injection happens inside the constructor itself, so a plain new SignInRepository()
        // already has both fields set.
        Toothpick.inject(this, Toothpick.openScope("server scope"));
    }

    public Single<Boolean> register(String login, String password) {

        // The response body is discarded and success is signalled only by emitting true; any error
        // from api.register reaches the subscriber as an error.
        return api.register(new AuthRequest(login, password))
                .map(response -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> loginOAuth2(String username, String password) {
        // The header is computed when loginOAuth2 is called, on the calling thread, not when the
        // Single is subscribed.
        String oAuth2Authorization = RequestHeaderUtils.getOAuth2Authorization();

        return api.loginViaOauth2(Api.GRANT_TYPE, username, password, oAuth2Authorization)
                .map(response -> {
                    // Tokens are saved on the io thread inside map, before true is delivered on
                    // the main thread, so subscribers already see the stored tokens.
                    saveTokens(response);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> loginViaSocialNetwork(String socialNetwork, String socialToken) {
        String socialNetworkAuthorization = RequestHeaderUtils.getSocialNetworkAuthorization(socialNetwork);

        return api.loginViaSocialNetwork(socialNetworkAuthorization, new AuthRequest(socialToken))
                .map(response -> {
                    saveTokens(response);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> isLogin() {
        // No schedulers are set, so hasToken runs on whichever thread subscribes, and it is read
        // at subscription rather than when isLogin is called.
        return Single.fromCallable(() -> tokenManager.hasToken());
    }

    private void saveTokens(AuthResponse response) {
        tokenManager.saveToken(response.getAccessToken());
        tokenManager.saveRefreshToken(response.getRefreshToken());
    }

}
