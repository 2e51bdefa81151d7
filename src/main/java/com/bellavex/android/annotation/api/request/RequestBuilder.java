package com.bellavex.android.annotation.api.request;

import android.content.Context;

import com.bellavex.android.annotation.api.ApiDefinition;

/**
 * Fluent builder. Each setter forwards to the api definition and returns this cast to T. A
 * subclass must therefore name itself as T, or callers get a ClassCastException where the result
 * is used.
 */
public abstract class RequestBuilder<T extends RequestBuilder, U extends ApiDefinition> {

    private U apiDefinition;
    private Context context;
    private Class<?> successEventClass;
    private Class<?> failureEventClass;

    public RequestBuilder(U apiDefinition, Context context) {
        this.apiDefinition = apiDefinition;
        this.context = context;
    }

    protected U getApiDefinition() {
        return apiDefinition;
    }

    public Context getContext() {
        return context;
    }

    public T fromCache() {
        apiDefinition.fromCache();
        //noinspection unchecked
        return (T) this;
    }


    /**
     * The duration here is in seconds, while HttpRequestCache expiry is in minutes. For example,
     * 600 seconds equals a 10-minute cache entry.
     */
    public T fromCache(long sec) {
        apiDefinition.fromCache(sec);
        //noinspection unchecked
        return (T) this;
    }

    public T fromCacheAndRepository() {
        apiDefinition.fromCacheAndRepository();
        //noinspection unchecked
        return (T) this;
    }

    /**
     * @param successEventClass class of success event
     * @return Request object
     */
    public T onSuccess(Class<?> successEventClass) {
        apiDefinition.onSuccess(successEventClass);
        //noinspection unchecked
        return (T) this;
    }

    /**
     * @param successEventClass class of success event
     * @param events additional events
     * @return Request object
     */
    public T onSuccess(Class<?> successEventClass, Object... events) {
        // The extra events are handed to the api definition together with the success class.
        apiDefinition.onSuccess(successEventClass, events);
        //noinspection unchecked
        return (T) this;
    }

    /**
     * @param failureEventClass class of failure event
     * @return Request object
     */
    public T onFailure(Class<?> failureEventClass) {
        apiDefinition.onFailure(failureEventClass);
        //noinspection unchecked
        return (T) this;
    }

    /**
     * @param failureEventClass class of failure event
     * @param events additional events
     * @return Request object
     */
    public T onFailure(Class<?> failureEventClass, Object... events) {
        // The extra events are handed to the api definition together with the failure class.
        apiDefinition.onFailure(failureEventClass, events);
        //noinspection unchecked
        return (T) this;
    }

    /**
     * Create a new request.
     *
     * @return new request object
     */
    public abstract T newRequest();
}
