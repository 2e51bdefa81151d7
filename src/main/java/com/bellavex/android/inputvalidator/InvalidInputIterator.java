/*
 * Callback that receives one failing input together with its tag.
 */
package com.bellavex.android.inputvalidator;

public interface InvalidInputIterator<T> {
    void call(T invalidInput, Object tag);
}
