/*
 * Implements the chat client on the PubNub SDK. subscribe() adds one listener and subscribes the
 * channel's message, typing and status names, either as channels or as channel groups. The
 * listener routes each decoded incoming message into one of three relays that callers observe.
 * History queries, publishes and the server time call are wrapped as Observables driven by PubNub
 * async callbacks, with timetokens scaled to and from milliseconds by TIMESTAMP_FACTOR. mChannel
 * and mToken are shared between subscribe() and the push methods, so a token given before
 * subscribe() is registered once subscribe() runs.
 */
package com.bellavex.chatengine.chatclient;

import android.text.TextUtils;
import android.util.Log;

import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.ChannelGroup;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.util.Logger;
import com.bellavex.chatengine.util.MessageConverter;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.PublishRelay;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.PNTimeResult;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

public class PubNubChatClient implements ChatClient {
    /**
     * PubNub timetokens count 100-nanosecond units, so dividing by this gives milliseconds and
     * multiplying turns milliseconds back into a timetoken: 15000000000000000 / 10000 =
     * 1500000000000.
     */
    public static final int TIMESTAMP_FACTOR = 10000;

    private PubNub mPubNub;
    private MessageConverter mConverter;
    private Channel mChannel;
    /**
     * The last token passed to registerPushNotificationToken. subscribe() registers it once a
     * channel is set, and unregisterPushNotificationToken also uses it.
     */
    private String mToken;

    /**
     * The relays never terminate and only deliver to current subscribers, so messages that arrive
     * before a caller subscribes are not replayed.
     */
    private PublishRelay<Message> mMessageObservable = PublishRelay.create();
    private PublishRelay<Message> mMessageStateObservable = PublishRelay.create();
    private PublishRelay<Message> mTypingStateObservable = PublishRelay.create();
    private PubNubSubscribeCallback subscribeCallback;
    /**
     * Makes sure the listener is added and channels subscribed only once; subscribe() sets it
     * through compareAndSet and unsubscribe() clears it.
     */
    private AtomicBoolean subscribed = new AtomicBoolean(false);

    public PubNubChatClient(PubNub pubNub, MessageConverter converter) {
        this.mPubNub = pubNub;
        mConverter = converter;
    }

    @Override
    public void subscribe(Channel channel, String uuid) {

        // Set before the guard, so a second call while subscribed changes the channel used by the
        // push methods. The listener keeps the channel it was given on the first call.
        this.mChannel = channel;

        if (!subscribed.compareAndSet(false, true)) {
            return;
        }

        // Kept in a field so unsubscribe() removes this same listener instance.
        subscribeCallback = new PubNubSubscribeCallback(channel, mConverter);

        // A null uuid leaves the uuid already in the PubNub configuration in place.
        if (uuid != null) {
            mPubNub.getConfiguration().setUuid(uuid);
        }
        mPubNub.addListener(this.subscribeCallback);

        // A ChannelGroup's three names are subscribed as channel groups, and any other Channel's
        // as plain channels; the listener's routing handles both.
        if (mChannel instanceof ChannelGroup) {
            mPubNub.subscribe().channelGroups(Arrays.asList(mChannel.getMessageChannel(), mChannel.getTypingChannel(), mChannel.getStatusChannel())).execute();
        } else {
            mPubNub.subscribe().channels(Arrays.asList(mChannel.getMessageChannel(), mChannel.getTypingChannel(), mChannel.getStatusChannel())).execute();
        }

        // Registers a token that was given before a channel was known.
        if (!TextUtils.isEmpty(mToken)) {
            registerPushNotificationToken(mToken);
        }
    }

    @Override
    public void unsubscribe() {
        // Removes the listener and all subscriptions, then clears the flag so subscribe() runs in
        // full again. mChannel and mToken are kept, so the push methods still target the last
        // channel.
        mPubNub.removeListener(subscribeCallback);
        mPubNub.unsubscribeAll();
        subscribed.set(false);
    }

    @Override
    public Observable<Message> getLatestMessages(String channel, int count) {
        // Each subscription sends a new history request; BUFFER holds items the subscriber has not
        // yet requested.
        return Observable.create(emitter -> {
            mPubNub.history()
                    .channel(channel)
                    .count(count)
                    .includeTimetoken(true)
                    .async(new PNCallback<PNHistoryResult>() {
                        @Override
                        public void onResponse(PNHistoryResult result, PNStatus status) {
                            // Only an acknowledgment status counts as success. Items the converter
                            // returns null for are skipped, so fewer than count messages can
                            // arrive. Any other category fails the stream with a plain Throwable
                            // holding the category name.
                            if (status.getCategory() == PNStatusCategory.PNAcknowledgmentCategory) {
                                for (PNHistoryItemResult item : result.getMessages()) {
                                    Message message = mConverter.deserializeResponse(item.getEntry().toString(), item.getTimetoken());
                                    if (message == null) {
                                        continue;
                                    }
                                    emitter.onNext(message);
                                }
                                emitter.onCompleted();
                            } else {
                                emitter.onError(new Throwable(status.getCategory().toString()));
                            }
                        }
                    });
        }, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public Observable<Message> getMessagesBefore(String channel, long timetoken, int count) {
        return Observable.create(emitter -> {
            // start takes a timetoken, so the millisecond argument is scaled up, e.g.
            // 1500000000000 becomes 15000000000000000, and PubNub returns messages older than it.
            // Errors here come as PubnubException.
            mPubNub.history()
                    .channel(channel)
                    .count(count)
                    .start(timetoken * TIMESTAMP_FACTOR)
                    .includeTimetoken(true)
                    .async(new PNCallback<PNHistoryResult>() {
                        @Override
                        public void onResponse(PNHistoryResult result, PNStatus status) {
                            if (status.getCategory() == PNStatusCategory.PNAcknowledgmentCategory) {
                                for (PNHistoryItemResult item : result.getMessages()) {
                                    Message message = mConverter.deserializeResponse(item.getEntry().toString(), item.getTimetoken());
                                    if (message == null) {
                                        continue;
                                    }
                                    emitter.onNext(message);
                                }
                                emitter.onCompleted();
                            } else {
                                emitter.onError(new PubnubException(status.getCategory().toString()));
                            }
                        }
                    });
        }, Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public Observable<Message> getMessageObservable() {
        return mMessageObservable;
    }

    /**
     * The return type is the PublishRelay itself, so code holding this class can also push into
     * the typing relay with call().
     */
    @Override
    public PublishRelay<Message> getStartTypingStateObservable() {
        return mTypingStateObservable;
    }

    @Override
    public Observable<Message> getMessageStateObservable() {
        return mMessageStateObservable;
    }

    @Override
    public Observable<Long> sendMessage(Message message) {
        // Each subscription publishes once. shouldStore(true) keeps the message in channel
        // history, where the history queries above can read it.
        return Observable.create((Subscriber<? super Long> subscriber) -> {
            mPubNub.publish()
                    .message(mConverter.toPayload(message))
                    .channel(message.getChannel())
                    .shouldStore(true)
                    .async(new PNCallback<PNPublishResult>() {
                        @Override
                        public void onResponse(PNPublishResult result, PNStatus status) {
                            Logger.d("Send message response: " + status.getCategory().name());
                            if (status.isError()) {
                                subscriber.onError(new PubnubException(status.getCategory().toString()));
                            } else {
                                // The publish timetoken is scaled down to milliseconds by integer
                                // division, e.g. 15000000000000000 becomes 1500000000000.
                                subscriber.onNext(result.getTimetoken() / TIMESTAMP_FACTOR);
                                subscriber.onCompleted();
                            }
                        }
                    });
        });
    }

    @Override
    public void sendRecipientState(Message message) {
        // Not kept in history, and the outcome is only logged, so the caller gets no result or
        // error.
        mPubNub.publish()
                .message(mConverter.toPayload(message))
                .shouldStore(false)
                .channel(message.getChannel())
                .async(new PNCallback<PNPublishResult>() {
                    @Override
                    public void onResponse(PNPublishResult result, PNStatus status) {
                        Logger.d("Recipient state response: " + status.getCategory().name());
                    }
                });
    }

    @Override
    public void sendTypingState(Message message) {
        // Same publish as sendRecipientState: not stored, result only logged.
        mPubNub.publish()
                .message(mConverter.toPayload(message))
                .shouldStore(false)
                .channel(message.getChannel())
                .async(new PNCallback<PNPublishResult>() {
                    @Override
                    public void onResponse(PNPublishResult result, PNStatus status) {
                        Logger.d("Typing state response: " + status.getCategory().name());
                    }
                });
    }

    @Override
    public Observable<Long> getServerTime() {
        return Observable.create((Subscriber<? super Long> subscriber) -> {
            mPubNub.time()
                    .async(new PNCallback<PNTimeResult>() {
                        @Override
                        public void onResponse(PNTimeResult result, PNStatus status) {
                            // Emits the server time in milliseconds only when a timetoken comes
                            // back. Otherwise the stream fails with the status category name.
                            if (result != null && result.getTimetoken() != null) {
                                // Integer division drops the sub-millisecond digits; the value
                                // emitted is the server time in milliseconds.
                                long timeDifference = result.getTimetoken() / TIMESTAMP_FACTOR;
                                subscriber.onNext(timeDifference);
                                Logger.d("Time difference: " + timeDifference);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new PubnubException(status.getCategory().toString()));
                            }
                        }
                    });
        });
    }

    @Override
    public void unregisterPushNotificationToken() {
        // Nothing is sent before a channel is set; only the message channel is removed for the
        // stored token.
        if (mChannel != null) {
            mPubNub.removePushNotificationsFromChannels()
                    .deviceId(mToken)
                    .channels(Arrays.asList(mChannel.getMessageChannel()))
                    .pushType(PNPushType.GCM)
                    .async(new PNCallback<PNPushRemoveChannelResult>() {
                        @Override
                        public void onResponse(final PNPushRemoveChannelResult result, final PNStatus status) {
                            Log.d("PubNubChatClient", String.format("unregister push notif with device id %s, status: %s", mToken, status.getCategory().name()));
                        }
                    });
        }
    }

    @Override
    public void registerPushNotificationToken(String token) {
        // Saved before the channel check so a call made before subscribe() is applied later, when
        // subscribe() runs.
        this.mToken = token;

        if (mChannel != null) {
            // Only the message channel is registered for push, with GCM as the push type.
            mPubNub.addPushNotificationsOnChannels()
                    .pushType(PNPushType.GCM)
                    .channels(Arrays.asList(mChannel.getMessageChannel()))
                    .deviceId(mToken)
                    .async(new PNCallback<PNPushAddChannelResult>() {
                        @Override
                        public void onResponse(final PNPushAddChannelResult result, final PNStatus status) {
                            Log.d("PubNubChatClient", String.format("register push notif with device id %s, status: %s", mToken, status.getCategory().name()));
                        }
                    });
        }
    }

    /**
     * As an inner class it feeds the enclosing client's relays; the channel and converter it holds
     * are the ones passed at subscribe time.
     */
    private class PubNubSubscribeCallback extends SubscribeCallback {

        private MessageConverter mConverter;
        private Channel channel;

        public PubNubSubscribeCallback(Channel channel, MessageConverter converter) {
            this.mConverter = converter;
            this.channel = channel;
        }

        /**
         * Status events are ignored.
         */
        @Override
        public void status(PubNub pubnub, PNStatus status) {
        }

        @Override
        public void message(PubNub pubnub, PNMessageResult message) {
            // Every message is decoded first; when the converter returns null, the message is
            // dropped before logging and routing.
            final Message convertedMessage = mConverter.deserializeResponse(message.getMessage().toString(), message.getTimetoken());
            if (convertedMessage == null) {
                return;
            }

            Log.d("PubNubChatClient", "Received Message :" + new Gson().toJson(convertedMessage));

            // With plain channel subscription, the channel the message came on decides which relay
            // gets it.
            if (message.getChannel().equals(channel.getMessageChannel())) {
                Logger.d(String.format("Pubnub callback message in channel %s: %s", channel.getMessageChannel(), message.getMessage()));
                mMessageObservable.call(convertedMessage);
            } else if (message.getChannel().equals(channel.getStatusChannel())) {
                mMessageStateObservable.call(convertedMessage);
            } else if (message.getChannel().equals(channel.getTypingChannel())) {
                mTypingStateObservable.call(convertedMessage);
            } else if (message.getSubscription() != null) {
                // With channel-group subscription, the message's channel does not match these
                // names, so the group name in the subscription field is checked instead. A message
                // that matches nothing is dropped.
                if (message.getSubscription().equals(channel.getMessageChannel())) {
                    Logger.d(String.format("Pubnub callback message in channel group %s: %s", channel.getMessageChannel(), message.getMessage()));
                    mMessageObservable.call(convertedMessage);
                } else if (message.getSubscription().equals(channel.getStatusChannel())) {
                    mMessageStateObservable.call(convertedMessage);
                } else if (message.getSubscription().equals(channel.getTypingChannel())) {
                    mTypingStateObservable.call(convertedMessage);
                }
            }
        }

        /**
         * Presence events are ignored.
         */
        @Override
        public void presence(final PubNub client, final PNPresenceEventResult presence) {
        }
    }
}
