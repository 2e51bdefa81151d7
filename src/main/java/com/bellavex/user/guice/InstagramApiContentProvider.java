/*
 * Builds an ApiBuilder on every get() call whose Retrofit client targets the fixed Instagram base
 * URL, converts with the injected Gson and subscribes calls on the io scheduler.
 */
package com.bellavex.user.guice;

import android.app.Application;

import com.bellavex.android.api.InstagramApi;
import com.bellavex.android.networking.support.ApiBuilder;
import com.bellavex.user.api.driver.HttpCache;
import com.bellavex.user.api.driver.InstagramHttpRequestErrorHandler;
import com.bellavex.user.hilda.network.RxErrorHandlingCallAdapterFactory;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

/**
 * Same client shape as the Bellavex provider, but with none of its headers and with the
 * RxErrorHandlingCallAdapterFactory call adapter.
 */
public class InstagramApiContentProvider implements Provider<ApiBuilder<InstagramApi>> {


    @Inject
    InstagramHttpRequestErrorHandler mErrorHandler;
    @Inject
    HttpCache httpCache;
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Has no manual injection, so the fields are filled only when the instance comes from the
     * injector.
     */
    public InstagramApiContentProvider() {
    }

    @Override
    public ApiBuilder<InstagramApi> get() {
        return new ApiBuilder<>(application,
                InstagramApi.class,
                httpCache,
                gson,
                provideRetrofitBuilder(),
                mErrorHandler,
                provideBaseUrl());
    }

    private InstagramApi provideRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(provideBaseUrl())
                .client(provideOkHttpClient())
                .build().create(InstagramApi.class);
    }

    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = provideOkHttpClientBuilder();
        // Adds to the builder's interceptor list directly; "Connection: close" asks the server to
        // close the connection after each response, which matches the pool below keeping no idle
        // connections.
        okHttpClientBuilder.networkInterceptors().add(chain -> {
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .addHeader("Connection", "close")
                    .build();
            return chain.proceed(newRequest);
        });
        return okHttpClientBuilder.build();

    }

    public OkHttpClient.Builder provideOkHttpClientBuilder() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.retryOnConnectionFailure(true);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        return okHttpClientBuilder;
    }

    /**
     * Used both as the Retrofit base URL and as the URL handed to ApiBuilder.
     */
    public String provideBaseUrl() {
        return "https://api.instagram.com/";
    }


    private static boolean acceptAnyHostname(String hostname, SSLSession session) {
        return true;
    }
}
