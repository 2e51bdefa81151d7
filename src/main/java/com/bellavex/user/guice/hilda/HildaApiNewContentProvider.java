/*
 * Builds a HildaApi on each get() from Retrofit, a Gson with custom type adapters, an Rx call
 * adapter on the io scheduler, the Hilda backend URL read from GlobalConfig and a new
 * OkHttpClient. The client's interceptors read the token from chatStorage on each request, so a
 * token stored after the API is built still reaches later calls.
 */
package com.bellavex.user.guice.hilda;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefCollection;
import com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.hilda.network.RxErrorHandlingCallAdapterFactory;
import com.bellavex.user.hilda.network.serializer.BriefCollectionTypeConverter;
import com.bellavex.user.hilda.network.serializer.DateTimeTypeConverter;
import com.bellavex.user.library.gson.adapter.PaymentConfirmationDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import roboguice.RoboGuice;

import rx.schedulers.Schedulers;

public class HildaApiNewContentProvider implements Provider<HildaApi> {

    @Inject ChatStorage chatStorage;
    @Inject Application application;

    @Inject
    public HildaApiNewContentProvider(Context context) {
        // Fills the @Inject fields from the Context's injector, and the interceptor relies on
        // chatStorage being set here; while it is null, requests go out with no token header.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public HildaApi get() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(provideGson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(provideBaseUrl())
                .client(provideHildaClient())
                .build()
                .create(HildaApi.class);
    }

    private OkHttpClient provideHildaClient() {
        OkHttpClient.Builder builder = provideOkHttpClientBuilder();
        // Network interceptors run in the order added, so the headers are rewritten first and
        // Connection: close is then added to that rewritten request.
        builder.networkInterceptors().add(provideInterceptor());
        builder.networkInterceptors().add(chain -> {
            Request request = chain.request();

            Request newRequest = request.newBuilder()
                    .addHeader("Connection", "close")
                    .build();

            Response response = chain.proceed(newRequest);
            return response;
        });
        return builder.build();
    }

    private Interceptor provideInterceptor() {
        return chain -> {
            Request original = chain.request();
            // The value sent as User-Agent is the JVM's http.agent property, read on each request;
            // the header is removed first so it replaces any existing User-Agent instead of adding
            // a second one.
            String deviceId = System.getProperty("http.agent");
            // With no storage or an empty token, only the User-Agent is replaced and no token
            // header is added.
            if (chatStorage == null || TextUtils.isEmpty(chatStorage.getHildaToken())) {
                return chain.proceed(original.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", deviceId)
                        .build());
            }

            // Otherwise any token header already on the request is removed and the stored token is
            // added, so the request carries just the one stored value.
            return chain.proceed(original.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", deviceId)
                    .removeHeader("token")
                    .addHeader("token", chatStorage.getHildaToken())
                    .build());

        };
    }

    private OkHttpClient.Builder provideOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.readTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));
        return builder;
    }

    private String provideBaseUrl() {
        // Read on every get(), so a changed backend URL applies to APIs built afterwards; Retrofit
        // rejects a base URL that does not end in a slash.
        return GlobalConfig.getHildaBackendUrl();
    }

    private Gson provideGson() {

        // The three adapters handle Joda DateTime, BriefCollection and PaymentConfirmation values,
        // and any other type uses Gson's default mapping.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
                .registerTypeAdapter(BriefCollection.class, new BriefCollectionTypeConverter())
                .registerTypeAdapter(PaymentConfirmation.class, new PaymentConfirmationDeserializer())
                .create();
    }

    private static boolean acceptAnyHostname(String hostname, SSLSession session) {
        return true;
    }

}
