/*
 * Adapts the chat service to the chat screen's interactor contract. Each call is bound to the
 * subscribe key given at construction and to the channel set later through setChannel. Most
 * methods forward directly to the service, choosing either the message or the typing sub-channel
 * of that channel, and the merged message stream also reports read state as new messages arrive.
 * Methods that read mChannel need setChannel to have run first or they throw NullPointerException.
 * The room lookups, delete, the cancellations, setInChatScreen and timeDiff do not depend on it.
 */
package com.bellavex.chat;

import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.TypingState;
import com.bellavex.chatengine.network.payload.ParticipantInput;

import java.io.File;
import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public class ChatInteractor implements ChatContract.Interactor {

    protected ChatService mChatService;
    protected InChatScreenInfoProvider mInChatScreenInfoProvider;
    /**
     * Set only by the constructor and passed to most service calls; nothing in this class changes
     * it.
     */
    protected String mSubscribeKey;
    /**
     * Null until setChannel runs; supplies both the message sub-channel and the typing sub-channel
     * used below.
     */
    protected Channel mChannel;

    public ChatInteractor(ChatService chatService,
                          InChatScreenInfoProvider inChatScreenInfoProvider,
                          String subscribeKey) {
        this.mChatService = chatService;
        this.mInChatScreenInfoProvider = inChatScreenInfoProvider;
        this.mSubscribeKey = subscribeKey;
    }

    @Override
    public Observable<Conversation> getChatRoom(ParticipantInput... participantInputs) {
        return mChatService.createChatRoom(mSubscribeKey, participantInputs);
    }

    @Override
    public Observable<TypingState> typingStates() {
        // onBackpressureBuffer queues typing events that arrive faster than a subscriber requests
        // them, instead of failing with a backpressure error.
        return mChatService.typingStateObservable(mChannel.getTypingChannel())
                .onBackpressureBuffer();
    }

    @Override
    public Observable<List<Message>> getLatestMessages(int limit) {
        // The service receives limit as the page size for the newest messages.
        return mChatService.getLatestMessage(mSubscribeKey,
                                             mChannel.getMessageChannel(),
                                             limit);
    }

    @Override
    public Observable<List<Message>> getMessagesAfter(long timestamp) {
        return mChatService.getMessageAfter(mChannel.getMessageChannel(), timestamp);
    }

    @Override
    public Observable<List<Message>> getMessagesBefore(long timestamp, int limit) {
        return mChatService.getMessageBefore(mSubscribeKey,
                                             mChannel.getMessageChannel(),
                                             timestamp,
                                             limit);
    }

    @Override
    public Observable<Message> messages() {
        // Merges new and updated messages into one stream. Only the new-message branch calls
        // sendReadState, once per emitted message, so read state is reported only while something
        // subscribes.
        return Observable.merge(mChatService.newMessageObservable(mChannel.getMessageChannel())
                                        .doOnNext(message -> sendReadState()),
                                mChatService.updatedMessageObservable(mChannel.getMessageChannel()));
    }

    @Override
    public Observable<Message> send(String text) {
        return mChatService.send(text, mChannel.getMessageChannel(), mSubscribeKey);
    }

    @Override
    public void sendStartTyping() {
        mChatService.sendTypingState(mSubscribeKey, mChannel.getTypingChannel());
    }

    @Override
    public void cancelUploadMedia(String messageId) {
        mChatService.cancelUploadImage(messageId);
    }

    @Override
    public void sendReadState() {
        // Passes the whole Channel rather than one of its sub-channels, unlike the neighbouring
        // calls.
        mChatService.sendReadState(mSubscribeKey, mChannel);
    }

    @Override
    public Observable<Boolean> delete(String messageId) {
        return mChatService.deleteMessage(messageId);
    }

    @Override
    public void setInChatScreen(String channelId, boolean isInsideChatScreen) {
        mInChatScreenInfoProvider.setInChatScreen(channelId, isInsideChatScreen);
    }

    @Override
    public Observable<Pair<Message, Integer>> uploadProgress() {
        return mChatService.uploadProgressObservable(mChannel.getMessageChannel());
    }

    @Override
    public Observable<Message> uploadCompletion() {
        return mChatService.uploadDoneObservable(mChannel.getMessageChannel());
    }

    @Override
    public Observable<Message> uploadError() {
        return mChatService.uploadErrorObservable(mChannel.getMessageChannel());
    }

    @Override
    public void cancelAllPendingMessages() {
        mChatService.cancelAllPendingMessages();
    }

    @Override
    public Observable<Message> send(File file) {
        // Single files sent through send are tagged "image"; sendDocument makes the same service
        // call with "document".
        return mChatService.send(file, "image", mChannel.getMessageChannel(), mSubscribeKey);
    }

    @Override
    public Observable<Message> send(List<File> files) {
        // Same "image" tag as the single-file overload, applied to the whole list in one service
        // call.
        return mChatService.send(files, "image", mChannel.getMessageChannel(), mSubscribeKey);
    }

    @Override
    public Observable<Message> sendDocument(File file) {
        return mChatService.send(file, "document", mChannel.getMessageChannel(), mSubscribeKey);
    }

    @Override
    public void setChannel(Channel channel) {
        this.mChannel = channel;
    }

    @Override
    public Observable<List<Pair<Message, Integer>>> getLatestUploadProgress() {
        // Observable.just takes an already computed value, so the service lookup runs when this
        // Observable is built, on the caller's thread; a later subscribeOn only moves the
        // emission.
        return Observable.just(mChatService.getLatestUploadProgressForChannel(mChannel.getMessageChannel()));
    }

    @Override
    public Observable<Boolean> markRoomAsRead() {
        // The service takes an array, so the current channel is wrapped as a one-element array.
        return mChatService.markRoomAsRead(mSubscribeKey, new Channel[]{mChannel});
    }

    @Override
    public Observable<Long> timeDiff() {
        // Independent of the channel; every subscriber gets the service's time-difference stream.
        return mChatService.timeDiffChanged();
    }

    @Override
    public Observable<Conversation> getChatRoom(String channel) {
        // Looks up an existing room by channel id, whereas the participants overload asks the
        // service to create the room.
        return mChatService.getChatRoom(mSubscribeKey, channel);
    }
}
