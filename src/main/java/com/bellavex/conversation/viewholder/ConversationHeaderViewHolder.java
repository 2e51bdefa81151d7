/*
 * Shows a ConversationHeaderViewModel's label by finding the header text view once in the
 * constructor and only writing the label into it on each bind, so a recycled row is rebound
 * without another lookup.
 */
package com.bellavex.conversation.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.conversation.adapter.ConversationAdapter;
import com.bellavex.conversation.viewmodel.ConversationHeaderViewModel;

/**
 * The label above the general conversations.
 */
public class ConversationHeaderViewHolder extends BaseViewHolder<ConversationHeaderViewModel> {

  private final TextView mLabel;

  public ConversationHeaderViewHolder(View itemView, ConversationAdapter.Listener listener) {
    super(itemView);
    mLabel = itemView.findViewById(R.id.textView_conversation_header);
  }

  @Override
  public void bind(ConversationHeaderViewModel viewModel) {
    // A null label leaves the row blank.
    mLabel.setText(viewModel.getLabel());
  }
}
