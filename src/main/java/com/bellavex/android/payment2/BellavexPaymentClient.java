/*
 * Builds a Retrofit PaymentApi over OkHttp once, in the constructor, and exposes one call that
 * posts a payment payload and emits the checkout URL from the response. The base URL comes from
 * GlobalConfig, and sandboxMode adds full-body HTTP logging. A network interceptor gives each
 * request Session-Id, Content-Type and the system http.agent as User-Agent. On API 16 to 21 the
 * client is also set up to prefer TLS 1.2.
 */
package com.bellavex.android.payment2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bellavex.android.payment2.api.PaymentApi;
import com.bellavex.android.payment2.api.Tls12SocketFactory;
import com.bellavex.android.payment2.api.payload.PaymentPayload;
import com.bellavex.android.payment2.model.PaymentResult;
import com.bellavex.core.config.GlobalConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Payment API client implementation.
 */
public class BellavexPaymentClient implements PaymentClient {

    /**
     * Both base URLs come from the same GlobalConfig value. The trailing slash is needed because
     * Retrofit rejects a base URL whose path does not end in '/'.
     */
    private String BASE_URL_SANDBOX = GlobalConfig.getBackendBaseUrl() + "/";
    private String BASE_URL_PRODUCTION = GlobalConfig.getBackendBaseUrl() + "/";
    private String WEB_VIEW_SANDBOX = "https://pay-staging.payment.example/%s?source=android";
    private String WEB_VIEW_PRODUCTION = "https://pay.payment.example/%s?source=android";

    private PaymentApi api;

    // These check if the provided config is sandbox or live
    private boolean sandboxMode;

    // Identify Android App
    private String sessionId;

    /**
     * Constructor for payment client
     *
     * @param sandboxMode true if sandbox, false in production env
     * @param sessionId   used to identify Android app source
     * @param gson        Gson instance used by the converter
     */
    public BellavexPaymentClient(boolean sandboxMode, String sessionId, @NonNull Gson gson) {
        // The fields are set before the check. A null or empty sessionId still throws
        // IllegalArgumentException before initializeApi runs, so no api is built with a blank
        // Session-Id header.
        this.sandboxMode = sandboxMode;
        this.sessionId = sessionId;

        if (TextUtils.isEmpty(sessionId)) {
            throw new IllegalArgumentException("sessionId == null");
        }

        initializeApi(gson);
    }

    private void initializeApi(@NonNull Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        if (sandboxMode) {
            builder.baseUrl(BASE_URL_SANDBOX);
        } else {
            builder.baseUrl(BASE_URL_PRODUCTION);
        }

        // Subscribing to the returned Observables makes the HTTP call on the io scheduler. Results
        // arrive on that thread unless the caller adds observeOn.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        // The property is read once here and captured by the interceptor, so later changes to it
        // do not affect requests.
        final String userAgent = System.getProperty("http.agent");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        enableTls12OnPreLollipop(okHttpClientBuilder);
        // As a network interceptor it runs after OkHttp fills in its default headers. That is why
        // User-Agent is removed before the system value is added. It also runs again for each
        // redirect or retry that reaches the network.
        okHttpClientBuilder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Session-Id", sessionId)
                        .addHeader("Content-Type", "application/json")
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", userAgent);

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Logging
        if (sandboxMode) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(logging);
        }

        builder.client(okHttpClientBuilder.build());

        api = builder.build().create(PaymentApi.class);
    }

    @SuppressLint("NewApi")
    private void enableTls12OnPreLollipop(OkHttpClient.Builder clientBuilder) {
        // Covers API 16 through 21. LOLLIPOP_MR1 is 22 and is excluded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments select the platform's default key managers, trust managers and
                // random source.
                sc.init(null, null, null);
                clientBuilder.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // OkHttp tries these specs in order: TLS 1.2 only first, then the broader
                // compatible set, then plain HTTP for http URLs.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                clientBuilder.connectionSpecs(specs);
            } catch (Exception exc) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
    }

    @Override
    public Observable<String> requestPayment(PaymentPayload payload) {
        // Errors from the API call pass through unchanged. Only successful responses are mapped to
        // their checkout URL.
        return api.requestPayment(payload)
                .map(new Func1<PaymentResult, String>() {
                    @Override
                    public String call(PaymentResult paymentResult) {
                        return paymentResult.getCheckoutUrl();
                    }
                });
    }
}
