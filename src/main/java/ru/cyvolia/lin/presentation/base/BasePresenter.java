package ru.cyvolia.lin.presentation.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Presenter that keeps the subscriptions handed to unsubscribeOnDestroy and disposes all of them
 * when it is destroyed.
 */
public class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void unsubscribeOnDestroy(Disposable... disposables) {
        compositeDisposable.addAll(disposables);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
