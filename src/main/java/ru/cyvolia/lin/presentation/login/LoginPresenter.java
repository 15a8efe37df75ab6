/*
 * login and register both go through signIn. It shows the progress indicator and subscribes to the
 * request, then hides the indicator and passes on either the boolean result or the error. getData
 * reports whether a user is already signed in.
 */
package ru.cyvolia.lin.presentation.login;

import com.dravera.baseplatform.model.interactor.SignInInteractor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import javax.inject.Inject;

import ru.cyvolia.lin.presentation.lce.LCEPresenter;

import toothpick.Toothpick;

/**
 * The loaded data tells whether a token is already stored; login and register report through
 * onLogin, and a 401 (unknown user or wrong password) through onExpiredTokenError.
 */
public class LoginPresenter extends LCEPresenter<LoginView, Boolean> {

    @Inject
    SignInInteractor signInInteractor;

    public LoginPresenter() {
        // Injecting in the constructor sets signInInteractor before getData can run; "server
        // scope" must already be open.
        Toothpick.inject(this, Toothpick.openScope("server scope"));
    }

    @Override
    protected Flowable<Boolean> getData() {
        // The Single is turned into a Flowable to fit the type that LCEPresenter expects from
        // getData.
        return signInInteractor.isLogin().toFlowable();
    }

    public void login(String login, String password) {
        signIn(signInInteractor.login(login, password));
    }

    public void register(String login, String password) {
        signIn(signInInteractor.register(login, password));
    }

    private void signIn(Single<Boolean> request) {
        getViewState().showProgressIndicator(true);
        // The indicator is hidden on both the success path and the error path before the outcome
        // is reported.
        unsubscribeOnDestroy(request.subscribe(isSuccess -> {
            getViewState().showProgressIndicator(false);
            getViewState().onLogin(isSuccess);
        }, e -> {
            getViewState().showProgressIndicator(false);
            handleError(e);
        }));
    }
}
