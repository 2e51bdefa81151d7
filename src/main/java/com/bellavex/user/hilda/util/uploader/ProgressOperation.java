/*
 * Wraps one value that is either an intermediate progress update or a final result, and a non-null
 * result decides which it is. The static progress and result factories build one or the other.
 * apply runs only the callback for the side that is set. map builds a new instance by transforming
 * that side, and the applyOn and mapOn helpers fill in a no-op or null function for the other
 * side.
 */
package com.bellavex.user.hilda.util.uploader;

import rx.functions.Action1;
import rx.functions.Func1;

public class ProgressOperation<T1, T2> {
  private final T1 progress;
  private final T2 result;

  private ProgressOperation(T1 progress, T2 result) {
    this.progress = progress;
    this.result = result;
  }

  public void applyOnProgress(Action1<T1> action) {
    apply(action, t2 -> {

    });
  }

  public void applyOnResult(Action1<T2> action) {
    apply(t1 -> {

    }, action);
  }

  /**
   * The branch is chosen by result alone, so an instance made by result(null) runs the progress
   * action with a null value.
   */
  public void apply(Action1<T1> action, Action1<T2> t2Action1) {
    if (result == null) {
      action.call(progress);
    } else {
      t2Action1.call(result);
    }
  }

  public <U1, U2> ProgressOperation mapOnProgress(Func1<T1, U1> func) {
    return map(func, (Func1<T2, U2>) t2 -> null);
  }

  public <U1, U2> ProgressOperation mapOnResult(Func1<T2, U2> func) {
    return map((Func1<T1, U1>) t1 -> null, func);
  }

  /**
   * Only one of the two functions is called. If mapOnProgress is used on a result instance, it
   * yields result(null), which then reads as a progress instance.
   */
  public <U1, U2> ProgressOperation map(Func1<T1, U1> func,
      Func1<T2, U2> t2Func1) {
    if (result == null) {
      return progress(func.call(progress));
    } else {
      return result(t2Func1.call(result));
    }
  }

  public T1 getProgress() {
    return progress;
  }

  public T2 getResult() {
    return result;
  }

  public static <T1, T2> ProgressOperation<T1, T2> progress(T1 progress) {
    return new ProgressOperation<>(progress, null);
  }

  public static <T1, T2> ProgressOperation<T1, T2> result(T2 result) {
    return new ProgressOperation<>(null, result);
  }
}
