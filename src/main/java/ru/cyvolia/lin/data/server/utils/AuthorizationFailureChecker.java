/*
 * An RxJava Function that returns true only for a Retrofit HttpException with status 401. Any
 * other throwable, including null, gives false.
 */
package ru.cyvolia.lin.data.server.utils;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class AuthorizationFailureChecker implements Function<Throwable, Boolean> {

    public static final int UNAUTHORIZED_HTTP_CODE = 401;

    @Override
    public Boolean apply(Throwable throwable) throws Exception {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == UNAUTHORIZED_HTTP_CODE;
    }
}
