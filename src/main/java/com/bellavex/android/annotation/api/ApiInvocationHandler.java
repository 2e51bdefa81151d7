/*
 * Turns calls on an annotated API interface, made through a dynamic proxy, into HTTP requests and
 * reports their results as EventBus events, as an rx Observable, or through the responseObject
 * field. invoke first handles chaining calls (the three fromCache variants, onSuccess, onFailure).
 * These store a cache mode, a cache lifetime and lists of event classes on this handler, then
 * return a new proxy backed by the same handler, so a request method called later reads that
 * state. For a request method, headers, query parameters, path values and the body come from
 * parameter annotations, and authorization and (for GET) localization hooks are given the header
 * and query maps. The URI is then built from the base URL, version, path and query string and
 * handed to HttpRequest. The callback writes valid JSON responses to HttpRequestCache and turns
 * success or failure into events, subscriber calls or responseObject.
 */
package com.bellavex.android.annotation.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bellavex.android.annotation.api.request.Authorization;
import com.bellavex.android.annotation.api.request.HttpRequest;
import com.bellavex.android.annotation.api.request.HttpRequestCache;
import com.bellavex.android.annotation.api.request.HttpRequestCallback;
import com.bellavex.android.annotation.api.request.Localization;
import com.bellavex.android.annotation.api.response.BellavexNetworkException;
import com.bellavex.android.annotation.api.response.HttpResponse;
import com.bellavex.android.networking.annotation.Api;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * T is the element type of the Observables this handler returns; getObservableRetunType yields it
 * as a Class and the rx paths cast parsed responses to it.
 */
public class ApiInvocationHandler<T> implements InvocationHandler {

    /**
     * Only getRequest and rxGetRequest read this; POST, PUT and DELETE ignore it.
     */
    enum CacheMethod {
        NONE, CACHE, CACHE_AND_REPOSITORY,CACHE_THEN_UPDATE_CACHE_ONLY
    }

    private Context context;
    private HttpRequest httpRequest;
    private HttpRequestCache httpRequestCache;
    private Localization mLocalization;
    private Class<?> apiInterface;
    private Authorization authorization;
    private String baseUrl;
    private String version;
    /**
     * Created by the first onSuccess call and kept for every later request on this handler; each
     * entry holds an event class and the extra constructor arguments for it.
     */
    private List<HttpEvent> onSuccessEvents;
    private List<HttpEvent> onFailureEvents;
    private Class<?> errorResponseKlass;
    private CacheMethod cacheMethod;
    /**
     * Lifetime handed to HttpRequestCache.writeString by the GET cache modes; stays 0 until a
     * fromCache-style call passes a Long.
     */
    private long cacheTtl;
    private Gson gson;
    /**
     * Written only by callbacks built with async false; postRequest returns whatever it holds when
     * httpRequest.post returns.
     */
    private HttpResponse responseObject;

    public ApiInvocationHandler(Context context, Class<?> klass, HttpRequest httpRequest,
                                HttpRequestCache httpRequestCache,
                                Authorization authorization,
                                Localization mLocalization,
                                Gson gson) {
        this.context = context;
        this.apiInterface = klass;
        baseUrl = getBaseUrl(context, klass);
        version = getVersion(context, klass);
        errorResponseKlass = klass.getAnnotation(Api.class).errorResponse();
        this.httpRequest = httpRequest;
        this.httpRequestCache = httpRequestCache;
        this.authorization = authorization;
        this.gson = gson;
        this.mLocalization = mLocalization;
        // GET requests go straight to the network until a fromCache-style call changes this.
        cacheMethod = CacheMethod.NONE;
    }

    /**
     * Dispatch is by method name first, so an interface method named fromCache, onSuccess and so
     * on is treated as a chaining call whatever its annotations; all other methods are matched by
     * annotation, with MockGet checked before the return type.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("fromCacheAndRepository")) {
            cacheMethod = CacheMethod.CACHE_AND_REPOSITORY;
            // The optional first argument is the cache lifetime and must be a Long, or the cast
            // throws ClassCastException; without it the earlier cacheTtl stays in force.
            if(args!=null && args.length >0){
                cacheTtl = (Long) args[0];
            }
            // A new proxy over this same handler lets calls chain, e.g.
            // api.fromCache(ttl).onSuccess(SomeEvent.class).someGet(), with every step sharing
            // these fields.
            return Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class[]{apiInterface}, this);
        } else if (method.getName().equals("fromCacheThenUpdateCacheOnly")) {
            cacheMethod = CacheMethod.CACHE_THEN_UPDATE_CACHE_ONLY;
            if(args!=null && args.length >0){
                cacheTtl = (Long) args[0];
            }
            return Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class[]{apiInterface}, this);
        } else if (method.getName().equals("fromCache")) {
            cacheMethod = CacheMethod.CACHE;
            if(args!=null && args.length >0){
                cacheTtl = (Long) args[0];
            }
            return Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class[]{apiInterface}, this);
        } else if (method.getName().equals("onSuccess")) {
            if (onSuccessEvents == null) onSuccessEvents = new ArrayList<HttpEvent>();
            // The second argument, when present, is taken as an Object[] (a varargs array); with
            // only the event class the event gets an empty argument array. args is read without a
            // null check, so onSuccess needs at least one parameter.
            Object[] arguments = args.length>1? (Object[]) args[1]: new Object[0];
            // sendEvent passes these arguments to the event's constructor only when that
            // constructor has enough parameters.
            HttpEvent httpEvent = new HttpEvent((Class<?>)args[0],arguments);
            onSuccessEvents.add(httpEvent);
            return Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class[]{apiInterface}, this);
        } else if (method.getName().equals("onFailure")) {
            // Failure events are collected the same way and are also handed to HttpRequest through
            // the callback's getFailureEvents.
            if (onFailureEvents == null) onFailureEvents = new ArrayList<HttpEvent>();
            Object[] arguments = args.length>1? (Object[]) args[1]: new Object[0];
            HttpEvent httpEvent = new HttpEvent((Class<?>)args[0],arguments);
            onFailureEvents.add(httpEvent);
            return Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class[]{apiInterface}, this);
        } else if (method.isAnnotationPresent(MockGet.class)) {
            // No request is sent; mockGetRequest iterates onSuccessEvents directly, so onSuccess
            // must have been called before a MockGet method.
            mockGetRequest(method);
            return null;
        } else {
            // An Observable return type gets a lazy request that runs on subscription; any other
            // return type sends the request at once.
            if (isReturnTypeObservable(method)) {
                if (method.isAnnotationPresent(Get.class)) {
                    return rxGetRequest(method, args);
                } else if (method.isAnnotationPresent(Post.class)) {
                    return rxPostRequest(method, args);
                } else if (method.isAnnotationPresent(Put.class)) {
                    return rxPutRequest(method, args);
                } else if (method.isAnnotationPresent(Delete.class)) {
                    return rxDeleteRequest(method, args);
                }
            } else {
                if (method.isAnnotationPresent(Get.class)) {
                    getRequest(method, args);
                } else if (method.isAnnotationPresent(Post.class)) {
                    // POST is the only non-Observable request whose result is returned; GET, PUT
                    // and DELETE fall through to null.
                    return postRequest(method, args);
                } else if (method.isAnnotationPresent(Put.class)) {
                    putRequest(method, args);
                } else if (method.isAnnotationPresent(Delete.class)) {
                    deleteRequest(method, args);
                }
            }
        }
        // Also reached by methods with none of the request annotations, including Observable ones,
        // so those calls do nothing.
        return null;
    }

    protected Object getBody(Annotation[][] parameterAnnotations, Object[] args) {
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == Body.class) {
                return args[i];
            }
        }
        return null;
    }

    /**
     * baseUrl() is a string resource id, resolved through the Context.
     */
    protected String getBaseUrl(Context context, Class<?> clazz) {
        Api apiAnnotation = clazz.getAnnotation(Api.class);
        return context.getString(apiAnnotation.baseUrl());
    }

    /**
     * -1 stands for no version; any other value is treated as a string resource id.
     */
    protected String getVersion(Context context, Class<?> clazz) {
        Api apiAnnotation = clazz.getAnnotation(Api.class);
        if(apiAnnotation.version() != -1){
            return context.getString(apiAnnotation.version());
        }
        return null;
    }

    /**
     * Headers and query parameters are collected before autorizeRequest so the hook sees both
     * maps, and buildUri turns urlParameters into the query string only after that. POST passes
     * cache false, so its responses are not stored, and post.async() decides between posting
     * events and writing responseObject.
     */
    protected Object postRequest(Method method, Object[] args) {
        Post post = method.getAnnotation(Post.class);
        Map<String, String> headerParameters = new HashMap<>();
        headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
        Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
        autorizeRequest(post.authorize(), headerParameters, urlParameters);
        String uri = buildUri(post, method.getParameterAnnotations(), args, urlParameters);

        HttpRequestCallback httpRequestCallback = buildRequestCallback(uri, post.response(), errorResponseKlass, false, post.async());
        httpRequest.post(uri, headerParameters, getBody(method.getParameterAnnotations(), args), httpRequestCallback);
        return responseObject;
    }

    /**
     * Follows postRequest step for step without localization; the four-argument callback overload
     * fixes async to true, so the result is reported through events only and nothing is returned.
     */
    protected void putRequest(Method method, Object[] args) {
        Put annotation = method.getAnnotation(Put.class);
        Map<String, String> headerParameters = new HashMap<>();
        headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
        Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
        autorizeRequest(annotation.authorize(), headerParameters, urlParameters);
        String uri = buildUri(annotation, method.getParameterAnnotations(), args, urlParameters);
        httpRequest.put(uri, headerParameters, getBody(method.getParameterAnnotations(), args), buildRequestCallback(uri, annotation.response(), errorResponseKlass, false));
    }

    protected void deleteRequest(Method method, Object[] args) {
        Delete annotation = method.getAnnotation(Delete.class);
        Map<String, String> headerParameters = new HashMap<>();
        headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
        Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
        autorizeRequest(annotation.authorize(), headerParameters, urlParameters);
        String uri = buildUri(annotation, method.getParameterAnnotations(), args, urlParameters);
        httpRequest.delete(uri, headerParameters, getBody(method.getParameterAnnotations(), args), buildRequestCallback(uri, annotation.response(), errorResponseKlass, false));
    }

    protected void mockGetRequest(Method method) {
        MockGet mockGet = method.getAnnotation(MockGet.class);
        for (HttpEvent httpEvent : onSuccessEvents) {
            sendEvent(httpEvent.getEvent(), mockGet.response(), httpEvent.getArguments());
        }
    }
    /**
     * Of the non-Observable requests, only GET localizes and consults cacheMethod. Every mode
     * looks up the cache under the full URI, query string included, so the same path with
     * different parameters is cached separately.
     */
    protected void getRequest(Method method, Object[] args) {
        Get get = method.getAnnotation(Get.class);
        Map<String, String> headerParameters = new HashMap<>();
        headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
        Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
        autorizeRequest(get.authorize(), headerParameters, urlParameters);
        // Localization runs after authorization and before buildUri, so query parameters it adds
        // end up in the URI.
        localizeRequest(headerParameters,urlParameters);
        String uri = buildUri(get, method.getParameterAnnotations(), args, urlParameters);
        // A valid cached body goes to the success events at once; the request is still sent, and
        // its success rewrites the cache and posts the same events a second time with fresh data.
        if (cacheMethod == CacheMethod.CACHE_AND_REPOSITORY) {
            String cachedResponseJsonString = httpRequestCache.getString(uri);
            if (cachedResponseJsonString != null && isValidJsonString(cachedResponseJsonString)) {
                for (HttpEvent httpEvent: onSuccessEvents) {
                    sendEvent(httpEvent.getEvent(), get.response(), cachedResponseJsonString, httpEvent.getArguments());
                }
            }
            httpRequest.get(uri, headerParameters, buildRequestCallback(uri, get.response(), errorResponseKlass, cacheTtl, true));
        } else if(cacheMethod == CacheMethod.CACHE){
            String cachedResponseJsonString = httpRequestCache.getString(uri);
            if (cachedResponseJsonString != null && isValidJsonString(cachedResponseJsonString)) {
                for (HttpEvent httpEvent: onSuccessEvents) {
                    sendEvent(httpEvent.getEvent(), get.response(), cachedResponseJsonString, httpEvent.getArguments());
                }
            }else{
                httpRequest.get(uri, headerParameters, buildRequestCallback(uri, get.response(), errorResponseKlass, cacheTtl, true));
            }
        } else if (cacheMethod == CacheMethod.CACHE_THEN_UPDATE_CACHE_ONLY) {
            String cachedResponseJsonString = httpRequestCache.getString(uri);
            boolean haveCache = false;
            if (cachedResponseJsonString != null && isValidJsonString(cachedResponseJsonString)) {
                for (HttpEvent httpEvent: onSuccessEvents) {
                    sendEvent(httpEvent.getEvent(), get.response(), cachedResponseJsonString, httpEvent.getArguments());
                }

                haveCache = true;
            }
            httpRequest.get(uri, headerParameters, buildRequestCallback(uri, get.response(), errorResponseKlass, cacheTtl, true, true, haveCache));
        }else{
            // The four-argument overload still caches valid responses, with a lifetime of 0.
            httpRequest.get(uri, headerParameters, buildRequestCallback(uri, get.response(), errorResponseKlass, true));
        }
    }

    /**
     * Like getRequest, but inside OnSubscribe, so building the URI, the cache lookup and the
     * request all run again for each subscription. Cached JSON is parsed with Gson into the
     * Observable's element class before onNext.
     */
    protected Observable rxGetRequest(final Method method, final Object[] args) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                Get get = method.getAnnotation(Get.class);
                Map<String, String> headerParameters = new HashMap<>();
                headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
                Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
                autorizeRequest(get.authorize(), headerParameters, urlParameters);
                localizeRequest(headerParameters,urlParameters);
                String uri = buildUri(get, method.getParameterAnnotations(), args, urlParameters);

                // The subscriber gets the cached value and then the network value, and completion
                // follows the network value.
                if (cacheMethod == CacheMethod.CACHE_AND_REPOSITORY) {
                    String cachedResponseJsonString = httpRequestCache.getString(uri);
                    if (cachedResponseJsonString != null && isValidJsonString(cachedResponseJsonString)) {
                        T cachedResponseObject = gson.fromJson(cachedResponseJsonString, getObservableRetunType(method));
                        subscriber.onNext(cachedResponseObject);
                    }
                    httpRequest.get(uri, headerParameters, buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, cacheTtl, true));
                } else if(cacheMethod == CacheMethod.CACHE){
                    String cachedResponseJsonString = httpRequestCache.getString(uri);
                    if (cachedResponseJsonString != null && isValidJsonString(cachedResponseJsonString)) {
                        T cachedResponseObject = gson.fromJson(cachedResponseJsonString, getObservableRetunType(method));
                        subscriber.onNext(cachedResponseObject);
                        subscriber.onCompleted();
                    }else{
                        httpRequest.get(uri, headerParameters, buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, cacheTtl, true));
                    }
                }else if(cacheMethod == CacheMethod.CACHE_THEN_UPDATE_CACHE_ONLY){
                    String cachedResponseJsonString = httpRequestCache.getString(uri);
                    boolean haveCache = false;
                    if (cachedResponseJsonString != null && isValidJsonString(cachedResponseJsonString)) {
                        T cachedResponseObject = gson.fromJson(cachedResponseJsonString, getObservableRetunType(method));
                        subscriber.onNext(cachedResponseObject);
                        subscriber.onCompleted();
                        haveCache = true;
                    }
                    httpRequest.get(uri, headerParameters, buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, cacheTtl, true, true, haveCache));
                }else{
                    // The five-argument overload caches valid responses with a lifetime of 0 and
                    // emits the parsed result.
                    httpRequest.get(uri, headerParameters, buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, true));
                }
            }
        });
    }

    /**
     * async is passed as true, so the subscriber gets one parsed value and then completion, and
     * responseObject is not written; cache false keeps POST responses out of the cache.
     */
    protected Observable rxPostRequest(final Method method, final Object[] args) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                Post annotation = method.getAnnotation(Post.class);
                Map<String, String> headerParameters = new HashMap<>();
                headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
                Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
                autorizeRequest(annotation.authorize(), headerParameters, urlParameters);
                String uri = buildUri(annotation, method.getParameterAnnotations(), args, urlParameters);
                HttpRequestCallback httpRequestCallback = buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, false, true);
                httpRequest.post(uri, headerParameters, getBody(method.getParameterAnnotations(), args), httpRequestCallback);
            }
        });
    }

    /**
     * Same sequence as rxPostRequest with PUT; the five-argument callback overload is async and,
     * with cache false, stores nothing.
     */
    protected Observable rxPutRequest(final Method method, final Object[] args) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                Put annotation = method.getAnnotation(Put.class);
                Map<String, String> headerParameters = new HashMap<>();
                headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
                Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
                autorizeRequest(annotation.authorize(), headerParameters, urlParameters);
                String uri = buildUri(annotation, method.getParameterAnnotations(), args, urlParameters);
                httpRequest.put(uri, headerParameters, getBody(method.getParameterAnnotations(), args), buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, false));
            }
        });
    }

    protected Observable rxDeleteRequest(final Method method, final Object[] args) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                Delete annotation = method.getAnnotation(Delete.class);
                Map<String, String> headerParameters = new HashMap<>();
                headerParameters.putAll(buildHeader(method.getParameterAnnotations(), args));
                Map<String, String> urlParameters = buildUrlParameters(method.getParameterAnnotations(), args);
                autorizeRequest(annotation.authorize(), headerParameters, urlParameters);
                String uri = buildUri(annotation, method.getParameterAnnotations(), args, urlParameters);
                httpRequest.delete(uri, headerParameters, getBody(method.getParameterAnnotations(), args), buildRxRequestCallback(uri, getObservableRetunType(method), errorResponseKlass, subscriber, false));
            }
        });
    }

    /**
     * Runs the Authorization hook only when the request annotation's authorize() is true; the hook
     * gets a Request built over both maps, and both are read afterwards to send the headers and
     * build the query string.
     */
    private void autorizeRequest(boolean authorize, Map<String, String> headerParameters, Map<String, String> urlParameters) {
        if (authorize) {
            Authorization.Request request = new Authorization.Request(headerParameters, urlParameters);
            authorization.beforeRequest(request);
        }
    }

    /**
     * Called for every GET, whereas authorization is opt-in per annotation.
     */
    private void localizeRequest(Map<String, String> headerParameters, Map<String, String> urlParameters) {
        Localization.Request request = new Localization.Request(headerParameters, urlParameters);
        mLocalization.localizeRequest(request);
    }

    /**
     * Emits one instance of the element class made by its first public constructor, called with no
     * arguments; reflection errors in the three caught types are printed and the subscriber
     * receives nothing.
     */
    protected Observable rxMockGetRequest(final Method method, final Object[] args) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    T result = (T) getObservableRetunType(method).getConstructors()[0].newInstance();
                    subscriber.onNext(result);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * True only for a parameterized Observable<...>; a raw Observable return type counts as not
     * Observable and goes down the event path.
     */
    private boolean isReturnTypeObservable(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();
            return rawType == Observable.class;
        }
        return false;
    }

    /**
     * Observable<Foo> yields Foo.class. A generic element such as Observable<List<Foo>> is not a
     * Class, so it reaches the exception, as does any other return type.
     */
    private Class<T> getObservableRetunType(Method method) {
        Type type = method.getGenericReturnType();
        Class<T> klass;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();
            if (rawType == Observable.class) {
                Type typeArgument = parameterizedType.getActualTypeArguments()[0];
                if (typeArgument instanceof Class) {
                    klass = (Class<T>) typeArgument;

                    return klass;
                }
            }
        }
        throw new IllegalArgumentException("Must define return type");
    }

    /**
     * Produces the prefix that the path is appended to, ending in "/". With baseUrl "B" and
     * version "v2", apiVersion "-1" gives "B/v2/", "" gives "B/", and "v3" gives "B/v3/".
     */
    private String urlAppendedWithVersion(String apiVersion){
        String url;
        if (apiVersion.equals("-1")) { // fall back to the version from the @Api annotation
            if (version == null) {
                url = baseUrl + "/";
            } else {
                url = baseUrl + "/" + version + "/";
            }
        } else if (apiVersion.isEmpty()) { // empty version: no version segment
            url = baseUrl + "/";
        } else { // override from request annotation value (get, post, etc)
            url = baseUrl + "/" + apiVersion + "/";
        }
        return url;
    }

    protected String buildUri(Get get, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> urlParams) {
        String apiVersion = get.version();
        String url = urlAppendedWithVersion(apiVersion);
        url = url + buildUrl(get, parameterAnnotations, args);
        String queryString = buildQueryString(urlParams);
        url = url + queryString;
        return url;
    }

    /**
     * Same composition as the GET overload, using the POST annotation's version and url.
     */
    protected String buildUri(Post post, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> urlParams) {
        String apiVersion = post.version();
        String url = urlAppendedWithVersion(apiVersion);
        url = url + buildUrl(post, parameterAnnotations, args);
        String queryString = buildQueryString(urlParams);
        url = url + queryString;
        return url;
    }

    /**
     * Same composition as the GET overload, using the PUT annotation's version and url.
     */
    protected String buildUri(Put put, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> urlParams) {

        String apiVersion = put.version();
        String url = urlAppendedWithVersion(apiVersion);
        url = url + buildUrl(put, parameterAnnotations, args);
        String queryString = buildQueryString(urlParams);
        url = url + queryString;
        return url;
    }

    /**
     * Same composition as the GET overload, using the DELETE annotation's version and url.
     */
    protected String buildUri(Delete delete, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> urlParams) {

        String apiVersion = delete.version();
        String url = urlAppendedWithVersion(apiVersion);
        url = url + buildUrl(delete, parameterAnnotations, args);
        String queryString = buildQueryString(urlParams);
        url = url + queryString;
        return url;
    }

    protected String buildUrl(Get get, Annotation[][] parameterAnnotations, Object[] args) {
        String url = get.url();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
                Path pathParam = (Path) annotations[0];
                url = url.replace("{" + pathParam.value() + "}", args[i].toString());
            }
        }
        return url;
    }

    /**
     * Same placeholder substitution as the GET overload, on the POST url.
     */
    protected String buildUrl(Post post, Annotation[][] parameterAnnotations, Object[] args) {
        String url = post.url();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
                Path pathParam = (Path) annotations[0];
                url = url.replace("{" + pathParam.value() + "}", args[i].toString());
            }
        }
        return url;
    }

    /**
     * Same placeholder substitution as the GET overload, on the PUT url.
     */
    protected String buildUrl(Put put, Annotation[][] parameterAnnotations, Object[] args) {
        String url = put.url();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
                Path pathParam = (Path) annotations[0];
                url = url.replace("{" + pathParam.value() + "}", args[i].toString());
            }
        }
        return url;
    }

    /**
     * Same placeholder substitution as the GET overload, on the DELETE url.
     */
    protected String buildUrl(Delete delete, Annotation[][] parameterAnnotations, Object[] args) {
        String url = delete.url();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
                Path pathParam = (Path) annotations[0];
                url = url.replace("{" + pathParam.value() + "}", args[i].toString());
            }
        }
        return url;
    }

    protected String buildQueryString(Map<String, String> params) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("?");

        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys are appended as given and values URL-encoded, and a trailing "&" remains:
            // {a=1, b=2} gives "?a=1&b=2&", in HashMap order rather than parameter order.
            queryString.append(entry.getKey() + "=" + Uri.encode(entry.getValue()));
            queryString.append("&");
        }

        // A length of 1 means only the "?" was written, i.e. the map was empty, so the URI gets no
        // query part at all.
        if (queryString.length() == 1) {
            return "";
        } else {
            return queryString.toString();
        }

    }

    protected Map<String, String> buildUrlParameters(Annotation[][] parameterAnnotations, Object[] args) {
        Map<String, String> urlParameters = new HashMap<>();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == UrlParam.class) {
                UrlParam urlParam = (UrlParam) annotations[0];
                Object object = args[i];
                if (object != null) {
                    if (object instanceof String[]) {
                        urlParameters.put(urlParam.value(), TextUtils.join(",", (String[]) object));
                    } else {
                        urlParameters.put(urlParam.value(), object.toString());
                    }

                }
            }
        }
        return urlParameters;
    }

    protected HashMap<String, String> buildHeader(Annotation[][] parameterAnnotations, Object[] args) {
        HashMap<String, String> headers = new HashMap<>();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            if (annotations.length > 0 && annotations[0].annotationType() == Header.class) {
                Header header = (Header) annotations[0];
                Object object = args[i];
                headers.put(header.value(), object.toString());
            }
        }
        return headers;
    }

    /**
     * Chooses by the parameter count of the event's first public constructor: more than one gets
     * (parsed response, args), exactly one gets the parsed response, and none gets no arguments.
     * Text that fails the JSON check is replaced with "{}", so the event still receives an empty
     * response object. Reflection failures of the caught types are printed, not rethrown.
     */
    protected void sendEvent(Class<?> event, Class<?> response, String responseJsonString, Object[] args) {
        try {
            if (!isValidJsonString(responseJsonString)) {
                responseJsonString = "{}";
            }
            if (event.getConstructors()[0].getParameterTypes().length > 1) {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance(
                        gson.fromJson(responseJsonString, response),
                        args));
            } else if (event.getConstructors()[0].getParameterTypes().length > 0) {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance(
                        gson.fromJson(responseJsonString, response)));
            } else {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance());
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same constructor selection as the JSON overload, except that the response is a new instance
     * from the response class's first public constructor, called with no arguments; used for
     * MockGet.
     */
    protected void sendEvent(Class<?> event, Class<?> response, Object[] args) {
        try {
            if (event.getConstructors()[0].getParameterTypes().length > 1) {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance(
                        response.getConstructors()[0].newInstance(),
                        args));
            } else if (event.getConstructors()[0].getParameterTypes().length > 0) {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance(
                        response.getConstructors()[0].newInstance()));
            } else {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance());
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();

        }
    }

    /**
     * Failure events take the status code first: three or more parameters get (code, parsed body,
     * args) and two get (code, parsed body). Fewer than two get no arguments, so a one-parameter
     * event does not receive the code. A 404 whose body fails the JSON check reaches a
     * two-parameter event as (404, object parsed from "{}").
     */
    protected void sendEvent(Class<?> event, Class<?> response, int codeStatus, String responseJsonString, Object[] args) {
        try {
            if (!isValidJsonString(responseJsonString)) {
                responseJsonString = "{}";
            }
            if (event.getConstructors()[0].getParameterTypes().length > 2) {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance(
                        codeStatus,
                        gson.fromJson(responseJsonString, response),
                        args));
            } else if (event.getConstructors()[0].getParameterTypes().length > 1) {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance(
                        codeStatus,
                        gson.fromJson(responseJsonString, response)));
            } else {
                EventBus.getDefault().post(event.getConstructors()[0].newInstance());
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();

        }
    }

    /**
     * The shorter overloads fill in a lifetime of 0, async true and updateCacheOnly false wherever
     * the caller gives no value.
     */
    protected HttpRequestCallback buildRequestCallback(final String uri, Class<?> responseKlass, Class<?> failureResponseKlass, final boolean cache) {
        return buildRequestCallback(uri, responseKlass, failureResponseKlass, 0, cache, true, false);
    }

    protected HttpRequestCallback buildRequestCallback(final String uri, Class<?> responseKlass, Class<?> failureResponseKlass, final boolean cache, final boolean async) {
        return buildRequestCallback(uri, responseKlass, failureResponseKlass, 0, cache, async, false);
    }

    /**
     * Used by the GET cache modes to pass cacheTtl while keeping async true.
     */
    protected HttpRequestCallback buildRequestCallback(final String uri, Class<?> responseKlass, Class<?> failureResponseKlass, final long cacheTtl, final boolean cache) {
        return buildRequestCallback(uri, responseKlass, failureResponseKlass, cacheTtl, cache, true, false);
    }

    /**
     * On success the body is cached first when cache is set and it passes the JSON check, so
     * updateCacheOnly requests still refresh the cache before returning. Otherwise async posts
     * each success event, and a synchronous call stores HttpResponse(200, parsed body) in
     * responseObject. Failure posts each failure event with the status code, or stores an
     * HttpResponse carrying the code and the body parsed as failureResponseKlass. The null checks
     * let requests made without onSuccess or onFailure skip events.
     */
    protected <A, B> HttpRequestCallback buildRequestCallback(final String uri, final Class<A> responseKlass, final Class<B> failureResponseKlass, final long cacheTtl, final boolean cache, final boolean async, boolean updateCacheOnly) {
        final HttpRequestCallback httpRequestCallback = new HttpRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (cache && isValidJsonString(response)) {
                    httpRequestCache.writeString(uri, response, cacheTtl);
                }
                if (updateCacheOnly) {
                    return;
                }
                if (async) {
                    if (onSuccessEvents != null) {
                        for (HttpEvent httpEvent : onSuccessEvents) {
                            sendEvent(httpEvent.getEvent(), responseKlass, response, httpEvent.getArguments());
                        }
                    }
                } else {
                    responseObject = new HttpResponse<>(200, (A) gson.fromJson(response, responseKlass));
                }
            }

            @Override
            public void onFailure(int code, String response) {
                if (async) {
                    if (onFailureEvents != null) {
                        for (HttpEvent httpEvent : onFailureEvents) {
                            sendEvent(httpEvent.getEvent(), failureResponseKlass, code, response, httpEvent.getArguments());
                        }
                    }
                } else {
                    responseObject = new HttpResponse<>(code, (B) gson.fromJson(response, failureResponseKlass), true);
                }
            }

            @Override
            public List<HttpEvent> getFailureEvents() {
                return onFailureEvents;
            }
        };
        return httpRequestCallback;
    }

    /**
     * Same defaults as the plain overloads: a lifetime of 0, async true and updateCacheOnly false
     * unless given.
     */
    protected HttpRequestCallback buildRxRequestCallback(final String uri, final Class<T> responseKlass, final Class<?> failureResponseKlass, final Subscriber<? super T> subscriber, final boolean cache) {
        return buildRxRequestCallback(uri, responseKlass, failureResponseKlass, subscriber, 0, cache, true, false);
    }

    protected HttpRequestCallback buildRxRequestCallback(final String uri, final Class<T> responseKlass, final Class<?> failureResponseKlass, final Subscriber<? super T> subscriber, final boolean cache, final boolean async) {
        return buildRxRequestCallback(uri, responseKlass, failureResponseKlass, subscriber, 0, cache, async, false);
    }

    protected HttpRequestCallback buildRxRequestCallback(final String uri, final Class<T> responseKlass, final Class<?> failureResponseKlass, final Subscriber<? super T> subscriber, final long cacheTtl, final boolean cache) {
        return buildRxRequestCallback(uri, responseKlass, failureResponseKlass, subscriber, cacheTtl, cache, true, false);
    }

    /**
     * Declares its own T and B, which shadow the class's T inside this method. Success emits the
     * parsed body and then completes; when the element class is HttpResponse itself, the body is
     * ignored and the emitted value is parsed from {"httpCode": 200}, so it carries only the
     * status.
     */
    protected <T, B> HttpRequestCallback buildRxRequestCallback(final String uri, final Class<T> responseKlass, final Class<B> failureResponseKlass, final Subscriber<? super T> subscriber, final long cacheTtl, final boolean cache, final boolean async, boolean updateCacheOnly) {
        final HttpRequestCallback httpRequestCallback = new HttpRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (cache && isValidJsonString(response)) {
                    httpRequestCache.writeString(uri, response, cacheTtl);
                }
                if (updateCacheOnly) {
                    return;
                }
                if (async) {
                    if(responseKlass == HttpResponse.class){
                        subscriber.onNext(gson.fromJson("{\"httpCode\": 200}",responseKlass));
                    }else{
                        subscriber.onNext(gson.fromJson(response, responseKlass));
                    }
                    subscriber.onCompleted();
                } else {
                    responseObject = new HttpResponse<>(200, (T) gson.fromJson(response,responseKlass));
                }
            }

            @Override
            public void onFailure(int code, String response) {
                // Starts as the raw body so that, when parsing into the error class throws
                // JsonSyntaxException, the exception still carries the original text.
                Object object = response;
                try {
                    object = gson.fromJson(response, failureResponseKlass);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                subscriber.onError(new BellavexNetworkException(code, object));
            }

            @Override
            public List<HttpEvent> getFailureEvents() {
                // Rx requests report failure only through onError, so HttpRequest gets an empty
                // list of failure events here.
                return new ArrayList<>();
            }
        };
        return httpRequestCallback;
    }

    /**
     * A string counts as valid when Gson parses it as any value without JsonSyntaxException; only
     * that exception is caught. A null string passes too, since Gson returns null for it, so
     * callers may then parse and hand on null.
     */
    protected boolean isValidJsonString(String data) {
        try {
            gson.fromJson(data, Object.class);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

}
