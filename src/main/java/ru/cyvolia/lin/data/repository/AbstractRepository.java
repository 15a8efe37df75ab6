/*
 * Gives repositories a transformer that runs upstream work on the RxJava IO scheduler and delivers
 * items on the Android main thread.
 */
package ru.cyvolia.lin.data.repository;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class AbstractRepository {
    public <E> FlowableTransformer<E, E> async() {
        // Applied through compose. subscribeOn decides where subscription and upstream work
        // happen, and observeOn decides where downstream operators receive items.
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
