package com.bellavex.android.annotation.api;

/**
 * Base of the API interfaces built by BellavexAnnotation.generateApi. ApiInvocationHandler answers
 * these calls by their names: the from* calls set the cache mode, and onSuccess/onFailure register
 * the event classes posted with the result. Each returns a proxy over the same handler.
 */
public interface ApiDefinition {
    ApiDefinition fromCache();

    /**
     * @param ttl time to live of the cached reply
     */
    ApiDefinition fromCache(long ttl);

    ApiDefinition fromCacheAndRepository();

    ApiDefinition onSuccess(Class<?> successEventClass);

    /**
     * @param arguments handed to the event's constructor after the parsed reply
     */
    ApiDefinition onSuccess(Class<?> successEventClass, Object... arguments);

    ApiDefinition onFailure(Class<?> failureEventClass);

    ApiDefinition onFailure(Class<?> failureEventClass, Object... arguments);
}
