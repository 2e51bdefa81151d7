package com.bellavex.android.annotation.api.request;

import com.bellavex.android.annotation.api.HttpEvent;

import java.util.List;

/**
 * Receives a typed body on success, or a status code and error text on failure.
 */
public interface HttpRequestCallback<T> {
    List<HttpEvent> getFailureEvents();

    void onSuccess(T body);

    void onFailure(int statusCode, String errorBody);
}
