/*
 * Turns GraphQL failures into app-wide events on the given EventBus. An UnknownHostException cause
 * means no network, status 404 means page not found, and 502 or 503 means server down. Anything
 * else, including other status codes, becomes a server error posted with code 500.
 */
package com.bellavex.user.api;

import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.api.events.PageNotFoundEvent;
import com.bellavex.android.api.events.ServerDownEvent;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.chatengine.network.GraphQLApiErrorHandler;
import com.bellavex.graphql.GraphQLException;

import de.greenrobot.event.EventBus;

import java.net.UnknownHostException;

public class ConversationApiErrorHandler implements GraphQLApiErrorHandler {
    private final EventBus eventBus;

    public ConversationApiErrorHandler(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onError(GraphQLException error) {
        // The cause is checked first, so a host-lookup failure wins whatever status code it
        // carries.
        if (error.getCause() instanceof UnknownHostException) {
            eventBus.post(new NoNetworkEvent());
        } else if (error.getStatusCode() == 404) {
            eventBus.post(new PageNotFoundEvent());
        } else if (error.getStatusCode() == 503 || error.getStatusCode() == 502) {
            eventBus.post(new ServerDownEvent());
        } else {
            eventBus.post(new ServerErrorEvent(500));
        }
    }
}
