/*
 * Generic contract for any object that can supply a single value of type T.
 */
package com.bellavex.tools.storage.support;

public interface HasValue<T> {
    T getValue();
}
