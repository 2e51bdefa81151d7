/*
 * Provides the notification API as a GraphQL client on the configured base URL. Its OkHttp client
 * uses a network interceptor that stamps each request with the device user agent and the current
 * session token, and DateTime values go through DateTimeTypeConverter. Each get() call builds a
 * new GraphQL client and a new OkHttp client.
 */
package com.bellavex.user.guice.notification;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.graphql.GraphQL;
import com.bellavex.user.api.notification.NotificationApi;
import com.bellavex.user.hilda.network.serializer.DateTimeTypeConverter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.joda.time.DateTime;

import roboguice.RoboGuice;

/**
 * Builds the notification client on the GraphQL endpoint from GlobalConfig, with the same headers
 * as the conversation client: the device's user agent and the session token as Authorization.
 */
public class NotificationApiProvider implements Provider<NotificationApi> {

    @Inject
    UserSession mUserSession;

    @Inject
    public NotificationApiProvider(Context context) {
        // Field injection fills mUserSession here, since only the Context comes in through the
        // constructor. The interceptor reads the session later, on every request.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public NotificationApi get() {
        GraphQL graphQL = new GraphQL.Builder()
                .baseUrl(GlobalConfig.getGraphQLBaseUrl())
                .client(createOkHttpClient())
                .addAdapter(DateTime.class, new DateTimeTypeConverter())
                .create();
        return new NotificationApi(graphQL);
    }

    private OkHttpClient createOkHttpClient() {
        // Connects and reads each time out after 30 seconds. retryOnConnectionFailure lets OkHttp
        // retry a request after a connection failure.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(authorizationInterceptor())
                .build();
    }

    private Interceptor authorizationInterceptor() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            String userAgent = System.getProperty("http.agent");
            // When http.agent is unset, the request keeps whatever User-Agent it already carries.
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            // Read per request, so login and logout apply without rebuilding the client.
            String accessToken = mUserSession.getAccessToken();
            // The token is sent as the header value as it is. With a null or empty token, any
            // Authorization header set earlier is stripped, so the request goes out without
            // credentials.
            if (!TextUtils.isEmpty(accessToken)) {
                builder.header("Authorization", accessToken);
            } else {
                builder.removeHeader("Authorization");
            }
            return chain.proceed(builder.build());
        };
    }
}
