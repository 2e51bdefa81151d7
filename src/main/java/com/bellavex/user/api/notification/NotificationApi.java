package com.bellavex.user.api.notification;

import com.bellavex.android.api.oldModel.notification.Notification;
import com.bellavex.graphql.GraphCollection;
import com.bellavex.graphql.GraphItem;
import com.bellavex.graphql.GraphPayload;
import com.bellavex.graphql.GraphQL;
import com.google.gson.reflect.TypeToken;

import rx.Observable;

/**
 * The notification service over GraphQL. Each call posts its payload (query and variables) and
 * parses the response into the method's type; errors reach the subscriber as GraphQLException.
 */
public class NotificationApi {

    private final GraphQL graphQL;

    public NotificationApi(GraphQL graphQL) {
        this.graphQL = graphQL;
    }

    public Observable<GraphCollection<Notification>> getNotifications(GraphPayload payload) {
        return graphQL.doRequest(payload, new TypeToken<GraphCollection<Notification>>() {
        }.getType());
    }

    /**
     * The service answers with a flag; the caller only needs to know that the call went through.
     */
    public Observable<Void> markAsRead(GraphPayload payload) {
        return graphQL.<GraphItem<Boolean>>doRequest(payload, new TypeToken<GraphItem<Boolean>>() {
        }.getType()).map(result -> null);
    }

    public Observable<GraphItem<Integer>> getUnreadCount(GraphPayload payload) {
        return graphQL.doRequest(payload, new TypeToken<GraphItem<Integer>>() {
        }.getType());
    }

    public Observable<GraphItem<Integer>> resetCounter(GraphPayload payload) {
        return graphQL.doRequest(payload, new TypeToken<GraphItem<Integer>>() {
        }.getType());
    }
}
