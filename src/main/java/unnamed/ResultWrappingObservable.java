/*
 * Turns a stream of responses into a stream of results. Errors become ordinary items, so
 * downstream sees an error result and then completion, not onError.
 */
package unnamed;

/**
 * Wraps each upstream {@link Response} in a {@link Result}. An upstream error is delivered as an
 * error result followed by completion.
 *
 * @param <T> Success value type
 */
public final class ResultWrappingObservable<T> extends Observable<Result<T>> {
  public final Observable<Response<T>> upstream;

  public ResultWrappingObservable(Observable<Response<T>> upstream) {
    this.upstream = upstream;
  }

  @Override public void subscribeActual(Observer<? super Result<T>> observer) {
    // Each downstream subscription creates its own ResultObserver and subscribes to upstream once.
    upstream.subscribe(new ResultObserver<>(observer));
  }

  public static class ResultObserver<R> implements Observer<Response<R>> {
    public final Observer<? super Result<R>> observer;

    public ResultObserver(Observer<? super Result<R>> observer) {
      this.observer = observer;
    }

    @Override public void onSubscribe(Disposable disposable) {
      observer.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
      observer.onNext(Result.response(response));
    }

    /**
     * If delivering the error result throws, that throwable goes to onError and onComplete is
     * skipped. If onError also throws, fatal errors are rethrown; otherwise both throwables are
     * combined and passed to GlobalErrorHandler.
     */
    @Override public void onError(Throwable throwable) {
      try {
        observer.onNext(Result.error(throwable));
      } catch (Throwable t) {
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          GlobalErrorHandler.onError(new CompositeException(t, inner));
        }
        return;
      }
      observer.onComplete();
    }

    @Override public void onComplete() {
      observer.onComplete();
    }
  }
}
