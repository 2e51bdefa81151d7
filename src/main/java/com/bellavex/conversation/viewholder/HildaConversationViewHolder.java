package com.bellavex.conversation.viewholder;

import android.view.View;

import com.bellavex.conversation.adapter.ConversationAdapter;
import com.bellavex.conversation.viewmodel.ConversationViewModel;

/**
 * The Hilda row at the top of the list; a click is reported as a Hilda click.
 */
public class HildaConversationViewHolder extends ConversationViewHolder {

  public HildaConversationViewHolder(View itemView, ConversationAdapter.Listener listener) {
    super(itemView, listener);
  }

  @Override
  protected void onClick(ConversationViewModel viewModel) {
    mListener.onHildaItemClickListener(viewModel);
  }
}
