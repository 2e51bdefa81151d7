package com.bellavex.chatengine.chatclient;

import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Message;

import rx.Observable;

/**
 * Real-time chat transport. It subscribes to a channel's message, typing and status channels and
 * exposes each as its own stream. Timestamps passed in and returned are in milliseconds.
 */
public interface ChatClient {

    /**
     * Subscribe to a message channel to receive message updates
     *
     * @param channel subscribed channel
     * @param uuid    user who subscribe to the channel
     */
    void subscribe(Channel channel, String uuid);

    /**
     * Unsubscribe from the channel. no message updates will be received after this is called
     */
    void unsubscribe();

    /**
     * Get messages history on given channel
     *
     * @param channel messages channel to be queried
     * @param count   number of messages to receive
     * @return observable returns the queried message
     */
    Observable<Message> getLatestMessages(String channel, int count);

    /**
     * Get messages before timestamp limit
     *
     * @param channel     messages channel to be queried
     * @param timetoken   timestamp of when the message is created in millis
     * @param count       number of messages to receive
     */
    Observable<Message> getMessagesBefore(String channel, long timetoken, int count);

    /**
     * Get message observable. call this everytime received a message update
     */
    Observable<Message> getMessageObservable();

    /**
     * Get typing state observable. call this everytime user sent a type message action
     */
    Observable<Message> getStartTypingStateObservable();
    /**
     * Emits updates that arrive on the subscribed status channel. Like the other update streams,
     * it only carries items received while subscribed.
     */
    Observable<Message> getMessageStateObservable();

    /**
     * Send a normal message type to server.
     * the user has to be notified by calling this method
     *
     * @param message message to be sent to server
     * @return observable return timestamp in millis of sent message
     */
    Observable<Long> sendMessage(Message message);

    /**
     * Send a message state update to server, this doesn't need to be notified to the user.
     * The message shouldn't be stored in server
     * @param message    message state to be sent to server
     */
    void sendRecipientState(Message message);

    /**
     * Send typing state update to server, this doesn't need to be notified to the user.
     * The message shouldn't be stored in server
     * @param message    message state to be sent to server
     */
    void sendTypingState(Message message);

    /**
     * Get current server time.
     * This should be used to synchronize user current timestamp with server timestamp
     *
     * @return observable return server timestamp of the current time in millis
     */
    Observable<Long> getServerTime();

    /**
     * Unregister push notification from current message channel
     */
    void unregisterPushNotificationToken();

    /**
     * Register push notification to allow receiving message update from PubNub with specific device ID
     *
     * @param token device ID for which push notification should be sent
     *              PubNub uses GCM push notification mechanism
     */
    void registerPushNotificationToken(String token);

}
