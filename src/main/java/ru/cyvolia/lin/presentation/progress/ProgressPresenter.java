/*
 * Base presenter for ProgressView screens that turns a failure into exactly one of three view
 * error callbacks.
 */
package ru.cyvolia.lin.presentation.progress;

import java.net.UnknownHostException;

import retrofit2.HttpException;

import ru.cyvolia.lin.data.server.utils.AuthorizationFailureChecker;
import ru.cyvolia.lin.presentation.base.BasePresenter;
import ru.cyvolia.lin.util.logging.Logger;

public class ProgressPresenter<View extends ProgressView> extends BasePresenter<View> {

    /**
     * Logs every error first; only the unauthorized HTTP code means an expired token, other HTTP
     * codes fall through to onUnhandledError, and an UnknownHostException reports the host error.
     */
    public void handleError(Throwable e){
        Logger.e(e);
        if (e instanceof HttpException){
            if (((HttpException) e).code() == AuthorizationFailureChecker.UNAUTHORIZED_HTTP_CODE){
                getViewState().onExpiredTokenError();
                return;
            }
        } else if (e instanceof UnknownHostException) {
            getViewState().onUnknownHostError();
            return;
        }
        getViewState().onUnhandledError(e);
    }


}
