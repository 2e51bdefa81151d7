/*
 * Supplies a new ChatAdapter on each get() call, wired with a user-side message view holder
 * factory and a DiffUtilCallback; adapters share no objects, so each caller gets its own instance.
 */
package com.bellavex.user.guice.conversation;

import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.adapter.ChatAdapter;
import com.bellavex.chat.adapter.callback.DiffUtilCallback;

import javax.inject.Provider;

public class ChatAdapterProvider implements Provider<ChatAdapter<BSChatAdapterListener>> {

    @Override
    public ChatAdapter<BSChatAdapterListener> get() {
        final UserBSMessageViewHolderFactory bsMessageViewHolderFactory =
                new UserBSMessageViewHolderFactory();
        final DiffUtilCallback diffUtilCallback = new DiffUtilCallback();
        return new ChatAdapter<>(bsMessageViewHolderFactory, diffUtilCallback);
    }

}
