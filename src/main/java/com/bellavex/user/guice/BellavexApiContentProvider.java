/*
 * Builds an ApiBuilder around a new Retrofit client for the backend base URL from GlobalConfig on
 * every get() call. The client converts with the injected Gson and uses an RxJava call adapter
 * that subscribes on the io scheduler. Its OkHttp client has 30-second timeouts and a network
 * interceptor that stamps each request with language, authorization, app, UTM, guest and session
 * headers, read when the request is sent. The injected fields must be filled before get() runs:
 * the Context constructor injects them through RoboGuice, and the no-arg constructor relies on
 * Guice.
 */
package com.bellavex.user.guice;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.networking.support.ApiBuilder;
import com.bellavex.android.payment2.api.Tls12SocketFactory;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.keys.Keys;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.api.driver.BellavexHttpRequestErrorHandler;
import com.bellavex.user.api.driver.HttpCache;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.utils.GuestUserSession;
import com.bellavex.user.utils.utm.Utm;
import com.bellavex.user.utils.utm.UtmData;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import roboguice.RoboGuice;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BellavexApiContentProvider implements Provider<ApiBuilder<BellavexApi>> {

    @Inject
    BellavexHttpRequestErrorHandler errorHandler;
    @Inject
    HttpCache httpCache;
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    LocaleManager localeManager;
    @Inject
    GuestUserSession guestSession;
    @Inject
    UserSession userSession;

    public static final String HEADER_SESSION_ID = "Session-Id";
    public static final String HEADER_BS_TRANSLATION = "bs-translation-bucket";
    public static final String HEADER_BWC_AUTHORIZATION = "Bwc-Authorization";
    public static final String HEADER_X_APP = "X-App";
    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    public static final String HEADER_X_CLIENT_ID = "X-Client-Id";

    /**
     * For callers that create the provider outside the injector; without this call every field
     * would be null when get() builds the client.
     */
    public BellavexApiContentProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Inject
    public BellavexApiContentProvider() {
    }

    @Override
    public ApiBuilder<BellavexApi> get() {
        // Nothing is cached, so each call creates its own Retrofit instance and OkHttpClient;
        // header values are still read per request, not per client.
        return new ApiBuilder<>(application,
                BellavexApi.class,
                httpCache,
                gson,
                provideRetrofitBuilder(),
                errorHandler,
                provideBaseUrl());
    }


    private BellavexApi provideRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(provideBaseUrl())
                .client(provideOkHttpClient())
                .build().create(BellavexApi.class);
    }

    private OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = provideOkHttpClientBuilder();
        // Network interceptors run in the order they are added, so Chucker, added after this one,
        // records the headers this interceptor sets.
        builder.addNetworkInterceptor(headerInterceptor());
        enableTls12OnPreLollipop(builder);

        if (GlobalConfig.enableChucker()) {
            ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor.Builder(application).build();
            builder.addNetworkInterceptor(chuckerInterceptor);
        }

        return builder.build();
    }

    private OkHttpClient.Builder provideOkHttpClientBuilder() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.retryOnConnectionFailure(true);
        // The pool keeps no idle connections and a keep-alive of one nanosecond, so connections
        // are not reused between requests.
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));
        return okHttpClientBuilder;
    }

    private Interceptor headerInterceptor() {
        return chain -> {
            Request original = chain.request();

            // header() replaces any value of the same name, while the UTM and client-id lines
            // below use addHeader, which appends. X-App takes the form "Bellavex/<version>
            // (<manufacturer> <model>; Android <release>;)".
            Request.Builder builder = original
                    .newBuilder()
                    .header(HEADER_ACCEPT_LANGUAGE, localeManager.getCurrentLanguageISOCode())
                    .header(HEADER_BWC_AUTHORIZATION, Keys.INSTANCE.getBS_USER_BWC_AUTHORIZATION())
                    .header(HEADER_BS_TRANSLATION, localeManager.getCurrentLanguageISOCode())
                    .header(HEADER_X_APP, "Bellavex/" + GlobalConfig.getVersionName() + " (" +
                            Build.MANUFACTURER + " " + Build.MODEL + "; Android " +
                            Build.VERSION.RELEASE + ";)")
                    .header(HEADER_USER_AGENT, System.getProperty("http.agent"));

            // The four UTM headers are sent only when stored UTM data exists.
            UtmData utm = Utm.Companion.getUtm(application);
            if (utm != null) {
                builder.addHeader("x-utm-timestamp", utm.getUtmTimestamp());
                builder.addHeader("x-utm-source", utm.getUtmSource());
                builder.addHeader("x-utm-campaign", utm.getUtmCampaign());
                builder.addHeader("x-utm-medium", utm.getUtmMedium());
            }

            // The guest UUID must be non-null here, and the header is sent only when it is
            // non-empty.
            if(!guestSession.getGuestUuid().isEmpty()) {
                builder.addHeader(HEADER_X_CLIENT_ID, guestSession.getGuestUuid());
            }

            // Without a token the header is removed, so a Session-Id already on the original
            // request does not go out for a logged-out user.
            if (!TextUtils.isEmpty(userSession.getAccessToken())) {
                builder.header(HEADER_SESSION_ID, userSession.getAccessToken());
            } else {
                builder.removeHeader(HEADER_SESSION_ID);
            }

            Request request = builder.build();

            return chain.proceed(request);
        };
    }

    private String provideBaseUrl() {
        return GlobalConfig.getBackendBaseUrl();
    }


    private void enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Applies only to API levels 16 to 21; newer devices keep OkHttp's default socket factory
        // and connection specs.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // Specs are offered in order: modern TLS pinned to 1.2 first, then the compatible
                // TLS set, then cleartext.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                Timber.e("Error while setting TLS 1.2");
            }
        }
    }
}
