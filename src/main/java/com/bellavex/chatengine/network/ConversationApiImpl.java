/*
 * Implements the conversation API by sending every payload through GraphQL.doRequest with the
 * response type the caller expects. Each result Observable then goes through
 * wrapWithErrorHandling, which reports a failure to the shared GraphQLApiErrorHandler and passes
 * the same error on to the subscriber. All methods follow this single path and differ only in the
 * declared result type.
 */
package com.bellavex.chatengine.network;

import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.graphql.GraphCollection;
import com.bellavex.graphql.GraphItem;
import com.bellavex.graphql.GraphPayload;
import com.bellavex.graphql.GraphQL;
import com.bellavex.graphql.GraphQLException;
import com.google.gson.reflect.TypeToken;

import rx.Observable;

public class ConversationApiImpl implements ConversationApi {
    /**
     * This client and the error handler are both set once by the constructor and shared by every
     * request method.
     */
    private GraphQL mGraphQL;
    private final GraphQLApiErrorHandler mGraphQLApiErrorHandler;

    public ConversationApiImpl(GraphQL graphQL, GraphQLApiErrorHandler graphQLApiErrorHandler) {
        mGraphQL = graphQL;
        mGraphQLApiErrorHandler = graphQLApiErrorHandler;
    }

    @Override
    public Observable<GraphItem<String>> getMessageRoomChannel(GraphPayload createRoomPayload) {
        // The anonymous TypeToken subclass keeps the full generic type GraphItem<String> at
        // runtime, which a plain class literal would erase, so the response can be deserialized
        // into the parameterized wrapper.
        return wrapWithErrorHandling(mGraphQL.doRequest(createRoomPayload, new TypeToken<GraphItem<String>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphCollection<Conversation>> getAllChatRooms(GraphPayload chatRoomsPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(chatRoomsPayload, new TypeToken<GraphCollection<Conversation>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphItem<Conversation>> getChatRoom(GraphPayload chatRoomPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(chatRoomPayload, new TypeToken<GraphItem<Conversation>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphItem<Boolean>> markAsRead(GraphPayload markAsReadPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(markAsReadPayload, new TypeToken<GraphItem<Boolean>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphItem<Boolean>> markAsUnread(GraphPayload markAsUnreadPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(markAsUnreadPayload, new TypeToken<GraphItem<Boolean>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphItem<Boolean>> removeChatRoom(GraphPayload removeChatRoomPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(removeChatRoomPayload, new TypeToken<GraphItem<Boolean>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphItem<Conversation>> createChatRoom(GraphPayload createRoomPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(createRoomPayload, new TypeToken<GraphItem<Conversation>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphCollection<Attachment>> getAllAttachments(GraphPayload attachmentsPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(attachmentsPayload, new TypeToken<GraphCollection<Attachment>>() {
        }.getType()));
    }

    @Override
    public Observable<GraphItem<Integer>> getUnreadMessagesCount(GraphPayload unreadCountPayload) {
        return wrapWithErrorHandling(mGraphQL.doRequest(unreadCountPayload, new TypeToken<GraphItem<Integer>>() {
        }.getType()));
    }

    /**
     * The returned Observable stays lazy: nothing is requested until it is subscribed, and the
     * handler runs once for each subscription that fails.
     */
    private <T> Observable<T> wrapWithErrorHandling(Observable<T> observable) {
        return observable.onErrorResumeNext(e -> {
            // The cast requires every upstream error to be a GraphQLException; any other Throwable
            // raises ClassCastException inside the resume function instead of reaching the
            // handler.
            mGraphQLApiErrorHandler.onError((GraphQLException) e);
            // Re-emitting the original error keeps the caller's onError path intact, so the
            // handler only observes failures and never swallows them.
            return Observable.error(e);
        });
    }
}
