/*
 * Contract for a model that exposes one payload of type T through a getter and a setter.
 */
package com.bellavex.android.api.oldModel.base;

public interface BaseJSONModel<T> {
    T getData();
    void setData(T data);
}
