/*
 * Chat adapter that colours agent sender names gold and leaves every other role to the base
 * adapter.
 */
package com.bellavex.user.hilda.chat;

import android.content.Context;

import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.adapter.ChatAdapter;
import com.bellavex.chat.adapter.callback.DiffUtilCallback;
import com.bellavex.chat.viewholder.factory.MessageViewHolderFactory;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.user.R;

public class HildaChatAdapter extends ChatAdapter<BSHildaChatAdapterListener> {

    private final int hildaNameColor;

    public HildaChatAdapter(MessageViewHolderFactory<BSHildaChatAdapterListener> messageViewHolderFactory,
                            DiffUtilCallback diffUtilCallback,
                            Context context) {
        super(messageViewHolderFactory, diffUtilCallback);
        // Resolved once from resources at construction, so each call to assignSenderNameColor
        // reuses the same int.
        hildaNameColor = context.getResources().getColor(R.color.com_bellavex_chat__hilda_gold);
    }

    @Override protected void assignSenderNameColor(MessageViewModel messageViewModel) {
        // The role match ignores case, so "Agent" also counts; a null role throws a
        // NullPointerException here.
        if (messageViewModel.getSenderRole().equalsIgnoreCase("agent"))
            messageViewModel.setSenderNameColorId(hildaNameColor);
        else
            super.assignSenderNameColor(messageViewModel);
    }
}
