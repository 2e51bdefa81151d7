package com.bellavex.android.networking.request;

/**
 * Told about every failed request made through an API built by
 * {@link com.bellavex.android.networking.support.ApiBuilder}, before the caller sees the error.
 */
public interface RequestErrorHandler {

    void onRequestError(Throwable throwable);
}
