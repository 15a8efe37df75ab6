/*
 * Loads one data stream for a view and drives its progress indicator: on the first view attach,
 * requestData shows the indicator and subscribes a Subscriber from createSubscriber to the
 * Flowable that getData returns. Each item, the completion or an error hides the indicator again.
 * Items go to onDataLoaded and errors go to handleError.
 */
package ru.cyvolia.lin.presentation.lce;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import ru.cyvolia.lin.presentation.progress.ProgressPresenter;

public abstract class LCEPresenter<View extends LCEView<T>, T> extends ProgressPresenter<View> {

  public static final int MAX_ELEMENTS = Integer.MAX_VALUE;

  @Override protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    requestData();
  }

  public void requestData() {
    getViewState().showProgressIndicator(true);
    getData().subscribe(createSubscriber());
  }

  private void hideProgress() {
    getViewState().showProgressIndicator(false);
  }

  protected abstract Flowable<T> getData();

  protected Subscriber<T> createSubscriber() {
    return new Subscriber<T>() {
      @Override public void onComplete() {
        hideProgress();
      }

      @Override public void onError(Throwable e) {
        hideProgress();
        handleError(e);
      }

      @Override public void onSubscribe(Subscription s) {
        // Demand is requested once and capped at Integer.MAX_VALUE items.
        s.request(MAX_ELEMENTS);
      }

      @Override public void onNext(T data) {
        hideProgress();
        getViewState().onDataLoaded(data);
      }
    };
  }
}
