/*
 * Lets a type expose one value of type T through getValue.
 */
package com.bellavex.deeplinking;

public interface HasValue<T> {
    T getValue();
}
