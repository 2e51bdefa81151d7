/*
 * Callback that receives failed GraphQL requests before they reach subscribers.
 */
package com.bellavex.chatengine.network;

import com.bellavex.graphql.GraphQLException;

public interface GraphQLApiErrorHandler {
    void onError(GraphQLException e);
}
