/*
 * Wraps one step of a long-running operation as either a progress value or a final result, built
 * only through the two factory methods. Callers dispatch on the wrapper with apply and its
 * one-sided variants, or transform it with map, which keeps the same kind of wrapper.
 */
package com.bellavex.chatengine.util;

import rx.functions.Action1;
import rx.functions.Func1;

public class ProgressingOperation<T1, T2> {
  
  private final T1 progress;
  private final T2 result;
  
  private ProgressingOperation(T1 progress, T2 result) {
    this.progress = progress;
    this.result = result;
  }
  
  public static <T1, T2> ProgressingOperation<T1, T2> progress(T1 progress) {
    return new ProgressingOperation<>(progress, null);
  }
  
  public static <T1, T2> ProgressingOperation<T1, T2> result(T2 result) {
    return new ProgressingOperation<>(null, result);
  }
  
  public void applyOnProgress(Action1<T1> progressCallback) {
    apply(progressCallback, o -> {});
  }
  
  public void applyOnResult(Action1<T2> resultCallback) {
    apply(o -> {}, resultCallback);
  }
  
  /**
   * Chooses by result alone: a wrapper whose result is null, including one built by result(null),
   * goes to the progress callback.
   */
  public void apply(Action1<T1> progressCallback, Action1<T2> resultCallback) {
    if (result == null) {
      progressCallback.call(progress);
    } else {
      resultCallback.call(result);
    }
  }
  
  /**
   * A result passing through is mapped to null, so afterwards only the progress side carries a
   * value; mapOnResult is the mirror image.
   */
  public <U1, U2> ProgressingOperation mapOnProgress(Func1<T1, U1> map) {
    return map(map, new Func1<T2, U2>() {
      @Override
      public U2 call(T2 o) {
        return null;
      }
    });
  }
  
  public <U1, U2> ProgressingOperation mapOnResult(Func1<T2, U2> map) {
    return map(new Func1<T1, U1>() {
      @Override
      public U1 call(T1 o) {
        return null;
      }
    }, map);
  }
  
  public <U1, U2> ProgressingOperation map(Func1<T1, U1> progressMap, Func1<T2, U2> resultMap) {
    if (result == null) {
      return progress(progressMap.call(progress));
    } else {
      return result(resultMap.call(result));
    }
  }
  
  public T1 getProgress() {
    return progress;
  }
  
  public T2 getResult() {
    return result;
  }
}
