/*
 * Contract for GET, POST, PUT and DELETE calls on a path with extra headers; GET takes no body,
 * and each call reports its outcome to a callback.
 */
package com.bellavex.android.annotation.api.request;

import java.util.Map;

public interface HttpRequest<T> {
    void get(String path, Map<String, String> headerMap, HttpRequestCallback callback);

    void post(String path, Map<String, String> headerMap, T body, HttpRequestCallback callback);

    void put(String path, Map<String, String> headerMap, T body, HttpRequestCallback callback);

    void delete(String path, Map<String, String> headerMap, T body, HttpRequestCallback callback);
}
