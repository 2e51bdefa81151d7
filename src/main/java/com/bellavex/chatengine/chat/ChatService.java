/*
 * Declares the chat engine's operations. It offers per-channel Rx streams of new, updated and
 * uploading messages and of recipient and typing state. It offers queries for rooms, messages,
 * attachments, unread counts and server time. It also has calls that subscribe to channels, send
 * state, send text or files, and reset or shut down the service. Streams are keyed by a channel
 * string, while room-level calls take a UUID plus arrays of channels.
 */
package com.bellavex.chatengine.chat;

import android.content.Context;

import com.bellavex.chatengine.model.Attachment;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Collection;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.RecipientState;
import com.bellavex.chatengine.model.TypingState;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.chatengine.util.ProgressingOperation;

import java.io.File;
import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public interface ChatService {
    Observable<Message> newMessageObservable(String channel);

    Observable<String> getMessageRoomChannel(String roomId);

    Observable<Message> updatedMessageObservable(String channel);

    /**
     * Each emission pairs a message with an integer progress value.
     */
    Observable<Pair<Message, Integer>> uploadProgressObservable(String channel);

    Observable<Message> uploadDoneObservable(String channel);

    Observable<Message> uploadErrorObservable(String channel);

    /**
     * A timeDiffChanged stream of longs sits alongside a void timeDiffChanged(long) that takes a
     * new value.
     */
    Observable<Long> timeDiffChanged();

    Observable<RecipientState> recipientStateObservable(String channel);

    Observable<TypingState> typingStateObservable(String channel);

    Observable<Conversation> updatedConversationObservable();

    Observable<Long> getServerTime();

    Observable<Integer> getUnreadMessagesCount(String channel);

    Observable<Collection<Attachment>> getAttachments(String channel, String from, String page, String perPage,
                                                      String[] includes);

    Observable<List<Conversation>> getAllChatRooms(String query, String page, int perPage);

    Observable<Conversation> getChatRoom(String roomUuid, String userRole);

    Observable<Conversation> createChatRoom(final String roomUuid, final ParticipantInput... members);

    /**
     * Loading older messages takes a last message id, a timestamp and a size. Loading newer ones
     * takes only a timestamp.
     */
    Observable<List<Message>> getMessageBefore(String channel, String lastMessageId, long timeStamp, int size);

    Observable<List<Message>> getMessageAfter(String channel, long timeStamp);

    Observable<List<Message>> getLatestMessage(String channel, String userUuid, int maxLimit);

    Observable<Conversation> searchConversationObservable();

    Observable<Conversation> searchChatRooms(String query, String uuid, String userRole);

    Observable<Integer> unreadMessageCountInRepo();

    void subscribeTo(String channel);

    void initializeChatChannel();

    void unsubscribeTo(String channel);

    void unsubscribe();

    void sendTypingState(Message message);

    void sendTypingState(String channel, String count);

    void sendRecipientState(Message message);

    void sendDeliveredState(String channel, String lastMessageId);

    void sendReadState(String channel, Channel chatChannel);

    /**
     * The text and file sends each return an Observable of Message. File sends also take a uri
     * string, and the list overload takes several files in one call.
     */
    Observable<Message> send(String text, String channel, String senderRole);

    Observable<Message> send(File file, String channel, String uri, String senderRole);

    Observable<Message> send(List<File> file, String channel, String uri, String senderRole);

    void cancelUploadImage(String messageId);

    /**
     * Downloading needs a Context and emits ProgressingOperation values typed by Integer and File.
     */
    Observable<ProgressingOperation<Integer, File>> download(Context context, String fileId);

    Observable<Boolean> deleteMessage(String messageId);

    /**
     * ChatServiceBuilder.resetChatServiceConfig calls this with itself after filling in a default
     * media manager.
     */
    void resetConfiguration(ChatServiceBuilder builder);

    void timeDiffChanged(long timeDiff);

    void updateMessage(Message message);

    Observable<Boolean> removeRoom(String uuid, String[] channels);

    /**
     * Marking as read takes Channel objects, while removeRoom and markRoomAsUnread take channel
     * name strings.
     */
    Observable<Boolean> markRoomAsRead(String uuid, Channel[] channels);

    Observable<Boolean> markRoomAsUnread(String uuid, String[] channels);

    void registerPushNotificationToken(String token);

    void unregisterPushNotificationToken();

    void cancelAllPendingMessages();

    void updateMessageSenderName(String userId, String updatedName);

    /**
     * Returns a plain list of the message and progress pairs, the same shape
     * UploadProgressInfoStore.getUploadProgressForChannel builds.
     */
    List<Pair<Message, Integer>> getLatestUploadProgressForChannel(String channel);

    void kill();
}
