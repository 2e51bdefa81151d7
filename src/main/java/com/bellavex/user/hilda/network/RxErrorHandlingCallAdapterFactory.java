/*
 * Wraps Retrofit's RxJava adapter factory so that errors from Observable-returning calls are
 * remapped before subscribers see them.
 */
package com.bellavex.user.hilda.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * RxJava call adapter that hands HTTP error answers to subscribers as {@link RetrofitException},
 * with the server's error body as the message. Other failures (no connection, parse errors) pass
 * through unchanged. Calls subscribe on the given scheduler.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

  private final RxJavaCallAdapterFactory original;

  private RxErrorHandlingCallAdapterFactory(RxJavaCallAdapterFactory original) {
    this.original = original;
  }

  public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
    return new RxErrorHandlingCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(scheduler));
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // The type check is left to the wrapped factory. Null means it cannot adapt this return type,
    // and returning null lets Retrofit try the next factory.
    CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
    if (adapter == null) {
      return null;
    }
    return new RxCallAdapterWrapper<>(adapter);
  }

  private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
    private final CallAdapter<R, ?> wrapped;

    RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
      this.wrapped = wrapped;
    }

    @Override
    public Type responseType() {
      return wrapped.responseType();
    }

    @Override
    public Object adapt(Call<R> call) {
      Object adapted = wrapped.adapt(call);
      // Only Observable results are remapped. Anything else the wrapped adapter returns passes
      // through unchanged.
      if (adapted instanceof Observable) {
        // onErrorResumeNext swaps the failure for a new error rather than recovering, so the
        // stream still ends with an error, now possibly a RetrofitException.
        return ((Observable<?>) adapted).onErrorResumeNext(
            throwable -> Observable.error(asRetrofitException(throwable)));
      }
      return adapted;
    }

    private static Throwable asRetrofitException(Throwable throwable) {
      if (throwable instanceof HttpException) {
        // The original HttpException is kept as the cause, and its response supplies the status
        // and error body.
        return RetrofitException.httpError(((HttpException) throwable).response(), throwable);
      }
      return throwable;
    }
  }
}
