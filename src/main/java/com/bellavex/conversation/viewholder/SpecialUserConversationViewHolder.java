package com.bellavex.conversation.viewholder;

import android.view.View;

import com.bellavex.conversation.adapter.ConversationAdapter;
import com.bellavex.conversation.viewmodel.ConversationViewModel;

/**
 * A row of the special-user section; a click is reported as a special-user click.
 */
public class SpecialUserConversationViewHolder extends ConversationViewHolder {

  public SpecialUserConversationViewHolder(View itemView, ConversationAdapter.Listener listener) {
    super(itemView, listener);
  }

  @Override
  protected void onClick(ConversationViewModel viewModel) {
    mListener.onSpecialUserClicked(viewModel);
  }
}
