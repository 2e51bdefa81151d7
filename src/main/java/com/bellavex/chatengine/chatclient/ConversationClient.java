package com.bellavex.chatengine.chatclient;

import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.ChannelGroup;
import com.bellavex.chatengine.model.Collection;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.network.payload.ParticipantInput;

import java.util.List;

import rx.Observable;

/**
 * Server-side chat room operations, scoped to the logged user given by Config's subscribe key and
 * uuid.
 */
public interface ConversationClient {

    /**
     * Get message room channel name of the currently logged user.
     */
    Observable<String> getMessageRoomChannel();

    /**
     * Get chat room detail.
     */
    Observable<Conversation> getChatRoom(String messageChannel);

    /**
     * Get all chat rooms in the currently logged user message room channels.
     */
    Observable<List<Conversation>> getAllChatRooms(String next, int first);

    /**
     * Search chat rooms in the currently logged user message room channels.
     */
    Observable<Conversation> searchConversation(String next, String query);

    /**
     * Set all channels as read in the server.
     *
     * @return observable
     * returns boolean whether the channels were set as read to server
     */
    Observable<Boolean> markRoomAsRead(Channel[] channels);

    /**
     * Set all channels as unread in the server.
     *
     * @return observable
     * returns boolean whether the channels were set as unread to server
     */
    Observable<Boolean> markRoomAsUnread(String[] channels);

    /**
     * Remove all chat rooms related to currently logged user.
     *
     * @return observable
     * returns boolean whether the channels were set removed in server
     */
    Observable<Boolean> removeRoom(String[] channels);

    /**
     * Create chat room and put user channel in all participants message room.
     *
     * @param participantInputs vendor or user who instantiate the chat room
     *                          since chat room is represented as channel in PubNub, user has to be included on all participants
     * @return the created chat room
     */
    Observable<Conversation> createChatRoom(ParticipantInput... participantInputs);

    /**
     * Get attachment list of a chat room
     */
    Observable<Collection<Attachment>> getAttachments(String channel, String first, String next, String[] attachmentType);

    /**
     * Emits the message, typing and status channel names the chat client should subscribe to as a
     * channel group.
     */
    Observable<ChannelGroup> shouldSubscribeChannelGroupObservable();

    /**
     * Emits the logged user's unread message count.
     */
    Observable<Integer> getUnreadMessagesCount();

    /**
     * Identity sent with conversation requests: the PubNub subscribe key and the logged user's
     * uuid.
     */
    interface Config {
        String getSubscribeKey();

        String getUuid();
    }
}
