/*
 * Logs the user out: it calls the server's logout with the OAuth2 header and, once that completes,
 * clears stored tokens and emits true. Its dependencies are injected from the server scope when it
 * is constructed.
 */
package ru.cyvolia.lin.data.repository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import ru.cyvolia.lin.data.auth.TokenManager;
import ru.cyvolia.lin.data.server.Api;
import ru.cyvolia.lin.data.server.utils.RequestHeaderUtils;

import toothpick.Toothpick;

public class LogoutRepository extends AbstractRepository {

    @Inject
    Api api;
    @Inject
    TokenManager tokenManager;

    public LogoutRepository() {
        Toothpick.inject(this, Toothpick.openScope("server scope"));
    }

    public Flowable<Boolean> logout(){
        return api.logout(RequestHeaderUtils.getOAuth2Authorization())
                .andThen(Flowable.just(true))
                .compose(async())
                .map(t->{
                    // Runs only after the logout call completes; on a server error this step is
                    // skipped and the tokens stay.
                    tokenManager.clearTokens();
                    return true;
                });
    }
}
