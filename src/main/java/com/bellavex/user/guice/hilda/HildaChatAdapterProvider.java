/*
 * Creates a new HildaChatAdapter on each get(), with a fresh view-holder factory, a fresh
 * DiffUtilCallback and the Context given at construction.
 */
package com.bellavex.user.guice.hilda;

import android.content.Context;

import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.adapter.ChatAdapter;
import com.bellavex.chat.adapter.callback.DiffUtilCallback;
import com.bellavex.chat.viewholder.factory.BSHildaMessageViewHolderFactory;
import com.bellavex.user.hilda.chat.HildaChatAdapter;
import com.google.inject.Inject;
import com.google.inject.Provider;

public class HildaChatAdapterProvider implements Provider<ChatAdapter<BSHildaChatAdapterListener>> {
    /**
     * Kept from the constructor and passed to every adapter built, so all the adapters share that
     * one Context.
     */
    Context mContext;

    @Inject
    public HildaChatAdapterProvider(Context context) {
        mContext = context;
    }

    @Override
    public ChatAdapter get() {
        BSHildaMessageViewHolderFactory mHolderFactory = new BSHildaMessageViewHolderFactory();
        DiffUtilCallback diffUtilCallback = new DiffUtilCallback();
        return new HildaChatAdapter(mHolderFactory, diffUtilCallback, mContext);
    }
}
