/*
 * Exposes login checks, login and registration as Singles over the sign-in repository. The
 * constructor injects itself from the scope named "server scope", so the field is set once the
 * object exists.
 */
package com.dravera.baseplatform.model.interactor;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cyvolia.lin.data.repository.SignInRepository;

import toothpick.Toothpick;

/**
 * Interactor over the sign-in repository.
 */
public class SignInInteractor {

    @Inject
    SignInRepository signInRepository;

    public SignInInteractor() {
        Toothpick.inject(this, Toothpick.openScope("server scope"));
    }

    public Single<Boolean> isLogin() {
        return signInRepository.isLogin();
    }

    public Single<Boolean> login(String login, String password) {
        return signInRepository.loginOAuth2(login, password);
    }

    public Single<Boolean> register(String login, String password) {
        // The registration value is ignored; on success the Single emits the login result for the
        // same credentials.
        return signInRepository.register(login, password)
                .flatMap(isRegistered -> login(login, password));

    }
}
