/*
 * Builds dynamic proxies of an API interface whose method calls are handled by
 * ApiInvocationHandler. The factory methods differ only in the cache mode, and for one of them a
 * timeout, passed to the handler, so a caller chooses per proxy whether results come from the
 * repository, the cache or both. Each call creates a new proxy and handler that share the same
 * context, cache, Gson, target object, error handler and base URL given to the constructor.
 */
package com.bellavex.android.networking.support;

import android.content.Context;

import com.bellavex.android.annotation.api.request.HttpRequestCache;
import com.bellavex.android.networking.request.RequestErrorHandler;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;

public class ApiBuilder<T> {

  private Context context;
  /**
   * Held as Class<?>, but the constructor only accepts Class<T>, which ties the unchecked proxy
   * casts to T.
   */
  private Class<?> apiInterface;
  private HttpRequestCache httpRequestCache;
  private Gson gson;
  private T api;
  private RequestErrorHandler mRequestErrorHandler;
  private String baseUrl;

  public ApiBuilder(Context context, Class<T> apiInterface, HttpRequestCache httpRequestCache,
      Gson gson, T api, RequestErrorHandler mRequestErrorHandler, String baseUrl) {
    this.context = context;
    this.apiInterface = apiInterface;
    this.httpRequestCache = httpRequestCache;
    this.gson = gson;
    this.api = api;
    this.mRequestErrorHandler = mRequestErrorHandler;
    this.baseUrl = baseUrl;
  }

  public T fromRepository() {
    // Proxy.newProxyInstance throws IllegalArgumentException unless apiInterface is an interface.
    // No cache method is passed here, so the handler uses its own default.
    return (T) Proxy.newProxyInstance(apiInterface.getClassLoader(),
        new Class<?>[]{apiInterface}, new ApiInvocationHandler<T>(context, apiInterface,
            httpRequestCache, gson, api, mRequestErrorHandler, baseUrl));
  }

  public T fromCache() {
    return (T) Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class<?>[]{apiInterface},
        new ApiInvocationHandler<T>(context, apiInterface, httpRequestCache, gson, api,
            mRequestErrorHandler, baseUrl, ApiInvocationHandler.CacheMethod.CACHE));
  }

  /**
   * Same as fromCache() with the extra timeout passed to the handler.
   */
  public T fromCache(long timeout) {
    return (T) Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class<?>[]{apiInterface},
        new ApiInvocationHandler<T>(context, apiInterface, httpRequestCache, gson, api,
            mRequestErrorHandler, baseUrl, ApiInvocationHandler.CacheMethod.CACHE, timeout));
  }

  public T fromCacheAndRepository() {
    return (T) Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class<?>[]{apiInterface},
        new ApiInvocationHandler<T>(context, apiInterface, httpRequestCache, gson, api,
            mRequestErrorHandler, baseUrl, ApiInvocationHandler.CacheMethod.CACHE_AND_REPOSITORY));
  }

  public T fromCacheThenUpdateCacheOnly() {
    return (T) Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class<?>[]{apiInterface},
        new ApiInvocationHandler<T>(context, apiInterface, httpRequestCache, gson, api,
            mRequestErrorHandler, baseUrl,
            ApiInvocationHandler.CacheMethod.CACHE_THEN_UPDATE_CACHE_ONLY));
  }
}
