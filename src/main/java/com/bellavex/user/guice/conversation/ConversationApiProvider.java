/*
 * Builds the conversation API on each get() call. It creates a GraphQL client for the configured
 * base URL, with a DateTime adapter and its own OkHttp client. That client is wrapped by
 * ConversationApiImpl together with an error handler that reports through the injected EventBus.
 * Each request through the client passes an interceptor that sets the User-Agent and the current
 * access token.
 */
package com.bellavex.user.guice.conversation;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.network.ConversationApi;
import com.bellavex.chatengine.network.ConversationApiImpl;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.graphql.GraphQL;
import com.bellavex.user.api.ConversationApiErrorHandler;
import com.bellavex.user.hilda.network.serializer.DateTimeTypeConverter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.joda.time.DateTime;

import roboguice.RoboGuice;

public class ConversationApiProvider implements Provider<ConversationApi> {


    @Inject
    UserSession mUserSession;

    @Inject
    EventBus eventBus;

    @Inject
    Application application;

    @Inject
    public ConversationApiProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);

    }


    @Override
    public ConversationApi get() {
        final GraphQL graphQL =
                new GraphQL.Builder()
                        .baseUrl(GlobalConfig.getGraphQLBaseUrl())
                        .client(createOkHttpClient())
                        .addAdapter(DateTime.class, new DateTimeTypeConverter())
                        .create();

        return new ConversationApiImpl(graphQL,
                new ConversationApiErrorHandler(eventBus));
    }

    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = createOkHttpClientBuilder();
        // Added as a network interceptor, so it runs for each request actually sent over the
        // network, including retries and redirects.
        builder.networkInterceptors().add(authorizationInterceptor());
        return builder.build();
    }

    private OkHttpClient.Builder createOkHttpClientBuilder() {
        final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.retryOnConnectionFailure(true);
        // A pool of zero idle connections with a 1 ns keep-alive keeps no connection for reuse, so
        // each call opens a fresh one; connect and read timeouts are both 30 seconds.
        okHttpClient.readTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        return okHttpClient;
    }

    private Interceptor authorizationInterceptor() {
        return chain -> {
            final Request request = chain.request();
            final String originalUserAgent = System.getProperty("http.agent");
            final Request.Builder builder = request.newBuilder().header("User-Agent", originalUserAgent);

            // The token is read per request, not when the client is built, so a new login takes
            // effect without rebuilding the API; an empty or null token removes any Authorization
            // header already on the request.
            final String accessToken = mUserSession.getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                builder.header("Authorization", accessToken);
            } else {
                builder.removeHeader("Authorization");
            }
            return chain.proceed(builder.build());
        };
    }
}
