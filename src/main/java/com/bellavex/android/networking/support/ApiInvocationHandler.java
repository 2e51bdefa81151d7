/*
 * Routes calls on a dynamic proxy of an API interface to a separate implementation object,
 * wrapping each returned RxJava Observable so results are observed on the Android main thread and
 * errors reach a shared RequestErrorHandler. invoke filters by return type and HTTP annotation,
 * then hands off to one method per verb. GET calls also build a URL string from the path and query
 * arguments and use it as the key into an HttpRequestCache, and the configured CacheMethod decides
 * whether cached JSON, network results or both are returned. Gson writes responses into the cache
 * as JSON and reads them back using the Observable's element type. All configuration is fixed at
 * construction.
 */
package com.bellavex.android.networking.support;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.annotation.api.request.HttpRequestCache;
import com.bellavex.android.networking.request.RequestErrorHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Api invocation handler
 */
public class ApiInvocationHandler<T> implements InvocationHandler {

	/**
	 * Only rxGetRequest reads this. NONE goes to the network but still writes responses to the
	 * cache; CACHE returns a valid cached value alone, otherwise the network result;
	 * CACHE_AND_REPOSITORY emits the cached value and then the network results;
	 * CACHE_THEN_UPDATE_CACHE_ONLY returns the cached value while a background subscription
	 * refreshes the cache.
	 */
	enum CacheMethod {
		NONE, CACHE, CACHE_AND_REPOSITORY, CACHE_THEN_UPDATE_CACHE_ONLY
	};

	private Class<?> apiInterface;

	/**
	 * Receives every forwarded call through method.invoke, so it must implement the interface
	 * whose methods the proxy passes in.
	 */
	private Object api;

	/**
	 * Prefix of every cache key, joined to the annotation path with a single "/".
	 */
	private String baseUrl;

	private Gson gson;

	private HttpRequestCache httpRequestCache;

	private Context context;

	private RequestErrorHandler mRequestErrorHandler;

	private CacheMethod cacheMethod;

	/**
	 * Passed as the third argument of every cache write; the first two constructors set it to 0.
	 */
	private long cacheTtl;

	/**
	 * Caching defaults to NONE and the TTL to 0.
	 */
	public ApiInvocationHandler(Context context, Class<?> apiInterface, HttpRequestCache httpRequestCache, Gson gson, Object api, RequestErrorHandler requestErrorHandler, String baseUrl) {
		this.context = context;
		this.apiInterface = apiInterface;
		this.baseUrl = baseUrl;
		this.httpRequestCache = httpRequestCache;
		this.gson = gson;
		this.mRequestErrorHandler = requestErrorHandler;
		cacheMethod = CacheMethod.NONE;
		this.api = api;
		this.cacheTtl = 0;
	}

    /**
     * Lets the caller pick the cache mode; the TTL stays 0.
     */
    public ApiInvocationHandler(Context context, Class<?> apiInterface, HttpRequestCache httpRequestCache, Gson gson, Object api, RequestErrorHandler requestErrorHandler, String baseUrl, CacheMethod cacheMethod) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.baseUrl = baseUrl;
        this.httpRequestCache = httpRequestCache;
        this.gson = gson;
        this.mRequestErrorHandler = requestErrorHandler;
        this.api = api;
        this.cacheMethod = cacheMethod;
        this.cacheTtl = 0;
    }

    /**
     * Full form: cacheExpiration is stored as the TTL for cache writes.
     */
    public ApiInvocationHandler(Context context, Class<?> apiInterface, HttpRequestCache httpRequestCache, Gson gson, Object api, RequestErrorHandler requestErrorHandler, String baseUrl, CacheMethod cacheMethod, long cacheExpiration) {
        this.context = context;
        this.apiInterface = apiInterface;
        this.baseUrl = baseUrl;
        this.httpRequestCache = httpRequestCache;
        this.gson = gson;
        this.mRequestErrorHandler = requestErrorHandler;
        this.api = api;
        this.cacheMethod = cacheMethod;
        this.cacheTtl = cacheExpiration;
    }

	/**
	 * Builds a Retrofit instance from the given builder and returns its generated implementation
	 * of the interface.
	 */
	private Object createApi(Class<?> apiInterface, Retrofit.Builder builder) {
		final Retrofit retrofit = builder.build();
		return retrofit.create(apiInterface);
	}

	/**
	 * Only methods returning a parameterized Observable and annotated GET, POST, PUT or DELETE are
	 * forwarded. Object methods are answered by proxy identity. Any other call, including one
	 * returning a raw Observable, returns null.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// Calls declared on Object, such as equals, hashCode and toString, must not reach the API
		// object.
		if (method.getDeclaringClass() == Object.class) {
			if ("equals".equals(method.getName())) {
				// Equality is by reference to the proxy itself, so two proxies are equal only if
				// they are the same instance.
				return proxy == args[0];
			}
			if ("hashCode".equals(method.getName())) {
				return System.identityHashCode(proxy);
			}
			// Remaining Object methods, such as toString, run on this handler rather than on the
			// proxy or the API object.
			return method.invoke(this, args);
		}
		if (isReturnTypeObservable(method)) {
			if (method.isAnnotationPresent(GET.class)) {
				// Process as GET method
				return rxGetRequest(method, args);
			}
			else if (method.isAnnotationPresent(POST.class)) {
				// Process as POST method
				return rxPostRequest(method, args);
			}
			else if (method.isAnnotationPresent(PUT.class)) {
				// Process as PUT method
				return rxPutRequest(method, args);
			}
			else if (method.isAnnotationPresent(DELETE.class)) {
				// Process as DELETE method
				return rxDeleteRequest(method, args);
			}
		}
		return null;
	}

	/**
	 * Process as GET request with Observable wrapper
	 * @param method the method
	 * @param args the arguments
	 * @return the result
	 */
	@SuppressWarnings("unchecked")
	protected Object rxGetRequest(Method method, Object[] args) {
		try {
			final GET requestMethod = method.getAnnotation(GET.class);
			// The API call is made before the cache is checked, so an exception thrown by the
			// implementation surfaces as InvocationTargetException below even when a cached value
			// exists.
			final Observable<T> observable = (Observable<T>) method.invoke(api, args);

			final Map<String, String> params = buildUrlParameters(method.getParameterAnnotations(), args);

			// The URL is used only as the cache key. Example: baseUrl "B", @GET("users/{id}"),
			// @Path("id") argument 7, and @Query("tags") argument {"a","b"} give
			// "B/users/7?tags=a,b&".
			final String url = buildUri(requestMethod, method.getParameterAnnotations(), args, params);

			if (cacheMethod == CacheMethod.CACHE_AND_REPOSITORY) {
				// Cache and repository caching
				String cachedStrData = httpRequestCache.getString(url);
				if (cachedStrData != null && isValidJsonString(cachedStrData)) {
					// Each fresh network response replaces the cached JSON under the same key.
					Observable<T> apiObservable = observable.doOnNext(responseObj -> httpRequestCache.writeString(url, gson.toJson(responseObj), cacheTtl));
					// Observable.just takes a value, so the cached JSON is deserialized right
					// away, when the proxy method is called, not when someone subscribes.
					Observable<T> cacheObservable = Observable.just(gson.<T>fromJson(cachedStrData, getObservableDataType(method)));
					// concat subscribes to the network Observable only after the cached item has
					// been emitted and completed, so subscribers see the cached value first.
					return Observable.concat(cacheObservable, apiObservable)
							.observeOn(AndroidSchedulers.mainThread())
							.doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));

				} else {
					return observable.observeOn(AndroidSchedulers.mainThread())
							.doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable))
							.doOnNext(responseObj -> httpRequestCache.writeString(url, gson.toJson(responseObj), cacheTtl));
				}
			} else if (cacheMethod == CacheMethod.CACHE) {
				String cachedStrData = httpRequestCache.getString(url);
				// A cached string that Gson cannot parse is treated as a miss and the request goes
				// to the network.
				if (cachedStrData != null && isValidJsonString(cachedStrData)) {
					// Retrieve cache
					return Observable.just(gson.<T>fromJson(cachedStrData, getObservableDataType(method)));
				} else {
					// Retrieve from web API, then write to cache
					return observable.doOnError(throwable -> {
						mRequestErrorHandler.onRequestError(throwable);
					})
							.observeOn(AndroidSchedulers.mainThread())
							.doOnNext(responseObj -> httpRequestCache.writeString(url, gson.toJson(responseObj), cacheTtl));
				}
			} else if (cacheMethod == CacheMethod.CACHE_THEN_UPDATE_CACHE_ONLY) {
				String cachedStrData = httpRequestCache.getString(url);
				if (cachedStrData != null && isValidJsonString(cachedStrData)) {
					// Fire-and-forget subscription: it only refreshes the cache, and its errors
					// are printed without reaching the error handler.
					observable.subscribe(responseObj -> httpRequestCache.writeString(url, gson.toJson(responseObj), cacheTtl),
							Throwable::printStackTrace);
					// The caller gets only the cached value, not observed on the main thread, and
					// the refreshed data becomes visible only on a later call.
					return Observable.just(gson.<T>fromJson(cachedStrData, getObservableDataType(method)));
				} else {
					return observable.observeOn(AndroidSchedulers.mainThread())
							.doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable))
							.doOnNext(responseObj -> httpRequestCache.writeString(url, gson.toJson(responseObj), cacheTtl));
				}
			} else {
				// NONE still writes each response to the cache; it only skips reading it.
				return observable.observeOn(AndroidSchedulers.mainThread())
						.doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable))
						.doOnNext(responseObj -> httpRequestCache.writeString(url, gson.toJson(responseObj), cacheTtl));
			}
		} catch (IllegalAccessException e) {
			// Falls through to the empty Observable at the end, so the subscriber completes with
			// no items and no error.
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// getCause unwraps the exception the implementation threw, which is then delivered as
			// a normal stream error and also passed to the error handler.
			return Observable.error(e.getCause()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
		}
		return Observable.empty();
	}

	/**
	 * Process as POST request with Observable wrapper
	 * @param method the method
	 * @param args the arguments
	 * @return the result
	 */
	@SuppressWarnings("unchecked")
	protected Object rxPostRequest(Method method, Object[] args) {
		try {
			// POST, PUT and DELETE bypass the cache and build no URL; they add only main-thread
			// delivery and error reporting.
			final Observable<T> observable = (Observable<T>) method.invoke(api, args);
			return observable.observeOn(AndroidSchedulers.mainThread())
					.doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			return Observable.error(e.getCause()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
		}
		return Observable.empty();
	}


    /**
     * Same wrapping as rxPostRequest.
     */
    @SuppressWarnings("unchecked")
    protected Object rxPutRequest(Method method, Object[] args) {
        try {
            final Observable<T> observable = (Observable<T>) method.invoke(api, args);
            return observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return Observable.error(e.getCause()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
        }
        return Observable.empty();
    }


    /**
     * Same wrapping as rxPostRequest.
     */
    @SuppressWarnings("unchecked")
    protected Object rxDeleteRequest(Method method, Object[] args) {
        try {
            final Observable<T> observable = (Observable<T>) method.invoke(api, args);
            return observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return Observable.error(e.getCause()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> mRequestErrorHandler.onRequestError(throwable));
        }
        return Observable.empty();
    }

	/**
	 * Check the return type is Observable
	 * @param method the method
	 * @return true if Observable, otherwise false
	 */
	private boolean isReturnTypeObservable(Method method) {
		final Type returnType = method.getGenericReturnType();
		// A raw Observable return type is not a ParameterizedType, so it fails this check and
		// invoke returns null.
		if (returnType instanceof ParameterizedType) {
			final ParameterizedType type = (ParameterizedType) returnType;
			final Type rawType = type.getRawType();
			return rawType == Observable.class;
		}
		else {
			return false;
		}
	}

	/**
	 * Get the observable element type, including generic types
	 * @param method the method, already known to return a parameterized Observable
	 * @return the element type
	 */
	private Type getObservableDataType(Method method) {
		// Index 0 is the single type argument: Observable<List<User>> yields List<User>, which
		// lets Gson rebuild generic collections from cached JSON.
		return ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
	}

	/**
	 * Build the URI
	 * @param requestMethod the request method annotation
	 * @param parameterAnnotations the parameter annotations
	 * @param args the arguments
	 * @param params the parameters
	 * @return the URI
	 */
	protected String buildUri(GET requestMethod, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> params) {
		// One overload per verb, because the four annotation types share no common type that
		// exposes value().
		return baseUrl + "/" + buildUrl(requestMethod, parameterAnnotations, args) + buildQueryString(params);
	}

	protected String buildUri(POST requestMethod, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> params) {
		return baseUrl + "/" + buildUrl(requestMethod, parameterAnnotations, args) + buildQueryString(params);
	}

    protected String buildUri(PUT requestMethod, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> params) {
        return baseUrl + "/" + buildUrl(requestMethod, parameterAnnotations, args) + buildQueryString(params);
    }

    protected String buildUri(DELETE requestMethod, Annotation[][] parameterAnnotations, Object[] args, Map<String, String> params) {
        return baseUrl + "/" + buildUrl(requestMethod, parameterAnnotations, args) + buildQueryString(params);
    }

	/**
	 * Construct the URL based on annotation and parameters
	 * @param requestMethod the request method
	 * @param parameterAnnotations the annotation
	 * @param args the arguments
	 * @return the URL
	 */
	protected String buildUrl(GET requestMethod, Annotation[][] parameterAnnotations, Object[] args) {
		// Only the first annotation on each parameter is examined, so a @Path placed after another
		// annotation is not substituted. String.replace changes every occurrence of the
		// placeholder. Path arguments must be non-null, since toString is called on them.
		String url = requestMethod.value();

		for (int i = 0; i < parameterAnnotations.length; i++) {
			Annotation[] annotations = parameterAnnotations[i];
			if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
				url = url.replace("{" + ((Path) annotations[0]).value() + "}", args[i].toString());
			}
		}

		return url;
	}

	/**
	 * Same substitution as the GET overload, using the POST annotation's value.
	 */
	protected String buildUrl(POST requestMethod, Annotation[][] parameterAnnotations, Object[] args) {
		String url = requestMethod.value();

		for (int i = 0; i < parameterAnnotations.length; i++) {
			Annotation[] annotations = parameterAnnotations[i];
			if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
				url = url.replace("{" + ((Path) annotations[0]).value() + "}", args[i].toString());
			}
		}

		return url;
	}


	/**
	 * Same substitution as the GET overload, using the PUT annotation's value.
	 */
	protected String buildUrl(PUT requestMethod, Annotation[][] parameterAnnotations, Object[] args) {
		String url = requestMethod.value();

		for (int i = 0; i < parameterAnnotations.length; i++) {
			Annotation[] annotations = parameterAnnotations[i];
			if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
				url = url.replace("{" + ((Path) annotations[0]).value() + "}", args[i].toString());
			}
		}

		return url;
	}


	/**
	 * Same substitution as the GET overload, using the DELETE annotation's value.
	 */
	protected String buildUrl(DELETE requestMethod, Annotation[][] parameterAnnotations, Object[] args) {
		String url = requestMethod.value();

		for (int i = 0; i < parameterAnnotations.length; i++) {
			Annotation[] annotations = parameterAnnotations[i];
			if (annotations.length > 0 && annotations[0].annotationType() == Path.class) {
				url = url.replace("{" + ((Path) annotations[0]).value() + "}", args[i].toString());
			}
		}

		return url;
	}

	/**
	 * Build query string based on the parameters
	 * @param params the parameters
	 * @return the query string
	 */
	protected String buildQueryString(Map<String, String> params) {
		// Each pair is written as key=value followed by "&", so a non-empty result keeps a
		// trailing "&". Keys and values are appended as given, in HashMap iteration order.
		final StringBuilder sb = new StringBuilder("?");
		for (Map.Entry<String, String> param : params.entrySet()) {
			sb.append(param.getKey() + "=" + param.getValue());
			sb.append("&");
		}

		// Length 1 means only the "?" was written, so no parameters gives an empty string instead
		// of a lone "?".
		if (sb.length() == 1) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Build parameters base on the annotation and parameters
	 * @param annotations the annotaiton
	 * @param args the arguments
	 * @return the parameters
	 */
	protected Map<String, String> buildUrlParameters(Annotation[][] annotations, Object[] args) {
		Map<String, String> params = new HashMap<>();

		for (int i = 0; i < annotations.length; i++) {
			final Annotation[] annotation = annotations[i];
			// Only a @Query that is a parameter's first annotation counts. Null arguments are
			// skipped, so their key is left out of the map and the URL. A repeated key keeps the
			// later argument's value.
			if (annotation.length > 0 && annotation[0].annotationType() == Query.class) {
				final Object obj = args[i];
				if (obj != null) {
					final String key = ((Query) annotation[0]).value();

					if (obj instanceof String[]) {
						// A String array becomes one comma-joined value, for example {"a","b"}
						// gives "a,b". Other arrays fall through to their own toString.
						params.put(key, TextUtils.join(",", (String[]) obj));
					}
					else {
						params.put(key, obj.toString());
					}
				}
			}
		}

		return params;
	}

	protected boolean isValidJsonString(String strData) {
		try {
			// Parsing into Object accepts any well-formed JSON, and only a JsonSyntaxException
			// counts as invalid.
			gson.fromJson(strData, Object.class);
			return true;
		} catch(JsonSyntaxException e) {
			return false;
		}
	}

}
