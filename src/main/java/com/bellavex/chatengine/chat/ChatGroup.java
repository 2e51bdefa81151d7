/*
 * Holds a subscribe key, the user UUID and the clients a chat group uses, and subscribes the chat
 * client to the group's channel. Subclasses supply the channel through channelProvider. getChannel
 * stores the first channel it sees in mChannel, and later calls emit that stored value.
 * subscribeToChatClient resolves the channel and then picks the ChannelGroup overload or the
 * single-channel overload of subscribe.
 */
package com.bellavex.chatengine.chat;

import com.bellavex.chatengine.chatclient.ChatClient;
import com.bellavex.chatengine.chatclient.ConversationClient;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.ChannelGroup;
import com.bellavex.chatengine.model.MessageFactory;
import com.bellavex.chatengine.util.CurrentUserMessageFilter;

import rx.Observable;

public abstract class ChatGroup {
    protected String mSubscribeKey;
    protected String mUuid;
    protected ChatClient mChatClient;
    protected ConversationClient mConversationClient;
    protected MessageFactory mMessageFactory;
    protected CurrentUserMessageFilter mCurrentUserMessageFilter;
    protected Channel mChannel;

    public ChatGroup(String SubscribeKey, String uuid, ChatClient chatClient, ConversationClient conversationClient,
                     MessageFactory messageFactory, CurrentUserMessageFilter currentUserMessageFilter) {
        this.mSubscribeKey = SubscribeKey;
        this.mUuid = uuid;
        this.mChatClient = chatClient;
        this.mConversationClient = conversationClient;
        this.mMessageFactory = messageFactory;
        this.mCurrentUserMessageFilter = currentUserMessageFilter;
    }

    public boolean isUse(String subscribeKey) {
        // Keys are matched ignoring case.
        return subscribeKey.equalsIgnoreCase(mSubscribeKey);
    }

    public abstract Observable<? extends Channel> channelProvider();

    public Observable<? extends Channel> getChannel() {
        // Until some subscription has received a channel, every call returns the provider's
        // observable again instead of the cached value.
        if (mChannel != null) {
            return Observable.just(mChannel);
        }

        return channelProvider().doOnNext(channel -> mChannel = channel);
    }

    public void subscribeToChatClient() {
        getChannel().subscribe(channel -> {
            // The runtime type decides which subscribe overload is used. Errors from resolving the
            // channel are only printed.
            if (channel instanceof ChannelGroup) {
                mChatClient.subscribe((ChannelGroup) channel, mUuid);
            } else {
                mChatClient.subscribe(channel, mUuid);
            }
        }, Throwable::printStackTrace);

    }
}
