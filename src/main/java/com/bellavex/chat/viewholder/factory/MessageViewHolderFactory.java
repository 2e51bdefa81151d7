/*
 * Pairs a message view model's layout id with the holder built for it: implementations return the
 * layout as the view type and receive it back in viewHolder.
 */
package com.bellavex.chat.viewholder.factory;

import android.view.ViewGroup;

import com.bellavex.chat.adapter.ChatAdapter;
import com.bellavex.chat.viewholder.MessageViewHolder;
import com.bellavex.chat.viewmodel.MessageViewModel;

public interface MessageViewHolderFactory<L extends ChatAdapter.Listener> {

    int layoutFile(MessageViewModel viewModel);

    MessageViewHolder viewHolder(ViewGroup parent, int viewType, L listener);

}
