/*
 * Storage contract for messages and conversations. It covers save and update, lookups by channel
 * name with timetoken-based paging, status and timestamp setters keyed by timetoken or client
 * reference, deletion, clearing, and Observables for updated messages and conversations.
 */
package com.bellavex.chatengine.repo;

import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.network.payload.ParticipantInput;

import java.util.List;

import rx.Observable;

public interface MessageRepo {
    void save(Message message);
    void save(Conversation conversation);
    Observable<Message> updatedMessageObservable();
    Observable<Conversation> updatedConversationObservable();
    boolean previousMessageExists(Message message);
    int getUnreadCount();
    List<Conversation> getAllConversations(String uuid);
    Conversation getConversation(String channel);
    /**
     * Only the backward query takes a limit; getMessageAfter returns everything after the
     * timetoken.
     */
    List<Message> getMessageBefore(long timetoken, String channelName, int limit);
    List<Message> getMessageAfter(long timetoken, String channelName);
    Channel getChannel(String channelName);
    List<Message> getLatestMessages(String channelName, int limit);
    void update(Message message);
    void update(Conversation conversation);
    Message getLatestMessageFrom(String channelName, String uuid, String subId, String status);
    Conversation getConversations(String channelName, ParticipantInput... participants);
    boolean isConversationExist(Message message);
    void updateMessageSenderName(String uuid, String name);
    Observable<Boolean> delete(String messageUuid);
    void clear();
    void cancelAllPendingMessages();
    void setStatusDelivered(long timetoken, String channelName);
    void setStatusRead(long timetoken, String channelName, String uuid);
    void setMessageTimestamp(String clientRef, Long timestamp);
    void setMessageStatus(String clientRef, int status);
    /**
     * The read variant takes Channel objects while the unread variant takes plain string ids, so
     * callers must build a different argument for each.
     */
    Observable<Integer> markConversationAsRead(Channel[] ids);
    Observable<Integer> markConversationAsUnread(String[] ids);
    void removeConversation(String[] ids);
}
