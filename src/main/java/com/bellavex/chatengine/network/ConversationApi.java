/*
 * Declares the conversation operations as calls that each take a GraphPayload and return an rx
 * Observable. A GraphItem wraps a single result, such as a channel string, a conversation, a
 * boolean outcome or a count, and a GraphCollection wraps a list of conversations or attachments.
 */
package com.bellavex.chatengine.network;

import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.graphql.GraphCollection;
import com.bellavex.graphql.GraphItem;
import com.bellavex.graphql.GraphPayload;

import rx.Observable;

public interface ConversationApi {
    /**
     * Unlike createChatRoom, this returns only a string in a GraphItem rather than a whole
     * Conversation.
     */
    Observable<GraphItem<String>> getMessageRoomChannel(GraphPayload payload);

    Observable<GraphCollection<Conversation>> getAllChatRooms(GraphPayload payload);

    Observable<GraphItem<Conversation>> getChatRoom(GraphPayload payload);

    Observable<GraphItem<Boolean>> markAsRead(GraphPayload payload);

    Observable<GraphItem<Boolean>> markAsUnread(GraphPayload payload);

    Observable<GraphItem<Boolean>> removeChatRoom(GraphPayload payload);

    Observable<GraphItem<Conversation>> createChatRoom(GraphPayload payload);

    Observable<GraphCollection<Attachment>> getAllAttachments(GraphPayload payload);

    Observable<GraphItem<Integer>> getUnreadMessagesCount(GraphPayload unreadCountPayload);
}
