/*
 * Fills a conversation row from a ConversationViewModel. The constructor finds every child view
 * once, and bind copies in the name, the avatar, the preview and icons the model already worked
 * out, the relative time and the unread badge. Because rows are recycled, bind replaces the check
 * box and click listeners each time so they act on the model just bound. Subclasses change only
 * what a click outside the edit mode reports, by overriding onClick.
 */
package com.bellavex.conversation.viewholder;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.conversation.adapter.ConversationAdapter;
import com.bellavex.conversation.viewmodel.ConversationViewModel;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * A conversation row: the partner's avatar and name, the preview and time of the latest message,
 * the unread count, and in edit mode a check box. A click opens the conversation, a long click is
 * reported, and in edit mode a click or the box toggles the selection.
 */
public class ConversationViewHolder extends BaseViewHolder<ConversationViewModel> {

  protected final ConversationAdapter.Listener mListener;

  private final CheckBox mCheckBox;
  private final ImageView mAvatar;
  private final TextView mName;
  private final ImageView mStatusIcon;
  private final ImageView mMessageIcon;
  private final TextView mLastMessage;
  private final TextView mTime;
  private final TextView mUnreadCount;

  public ConversationViewHolder(View itemView, ConversationAdapter.Listener listener) {
    super(itemView);
    mListener = listener;
    mCheckBox = itemView.findViewById(R.id.checkBox_conversation);
    mAvatar = itemView.findViewById(R.id.imageView_conversation_avatar);
    mName = itemView.findViewById(R.id.textView_conversation_name);
    mStatusIcon = itemView.findViewById(R.id.imageView_conversation_status);
    mMessageIcon = itemView.findViewById(R.id.imageView_conversation_message_icon);
    mLastMessage = itemView.findViewById(R.id.textView_conversation_last_message);
    mTime = itemView.findViewById(R.id.textView_conversation_time);
    mUnreadCount = itemView.findViewById(R.id.textView_conversation_unread_count);
  }

  @Override
  public void bind(ConversationViewModel viewModel) {
    mName.setText(viewModel.getPartnerName());
    showAvatar(viewModel.getPartnerCover());
    mLastMessage.setText(viewModel.getLastMessageText());
    showIcon(mStatusIcon, viewModel.getLastMessageStatusIconResId());
    showIcon(mMessageIcon, viewModel.getLastMessageIconResId());
    // With no latest message the time is cleared, so a recycled row does not keep the previous
    // conversation's time.
    if (viewModel.getMessage() != null) {
      // The span is measured against now and counted in whole minutes, so a message 90 seconds old
      // reads as one minute ago, in the abbreviated form.
      mTime.setText(DateUtils.getRelativeTimeSpanString(viewModel.getMessage().getTimestamp(),
          System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));
    } else {
      mTime.setText(null);
    }
    int unreadCount = viewModel.getUnreadCount();
    mUnreadCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    mUnreadCount.setText(String.valueOf(unreadCount));

    // The old listener is removed before the box is restored; otherwise setChecked on a recycled
    // row would run the previous model's listener and report a change the user never made.
    mCheckBox.setOnCheckedChangeListener(null);
    mCheckBox.setVisibility(viewModel.isEditMode() ? View.VISIBLE : View.GONE);
    mCheckBox.setChecked(viewModel.isChecked());
    mCheckBox.setOnCheckedChangeListener((button, checked) -> {
      viewModel.setChecked(checked);
      mListener.onItemCheckedChangeListener(viewModel);
    });

    // In edit mode a click flips the box, which runs the listener above, so a row click and a box
    // tap update the model and notify in the same way.
    itemView.setOnClickListener(v -> {
      if (viewModel.isEditMode()) {
        mCheckBox.setChecked(!mCheckBox.isChecked());
      } else {
        onClick(viewModel);
      }
    });
    // Returning true consumes the long click, so no ordinary click follows it.
    itemView.setOnLongClickListener(v -> {
      mListener.onItemLongClickListener(viewModel);
      return true;
    });
  }

  /**
   * What a click opens outside the edit mode.
   */
  protected void onClick(ConversationViewModel viewModel) {
    mListener.onItemClickListener(viewModel);
  }

  private void showAvatar(String cover) {
    // A null or empty cover shows the bundled avatar; otherwise Picasso crops the loaded image
    // into a circle and shows that avatar until it arrives.
    if (TextUtils.isEmpty(cover)) {
      mAvatar.setImageResource(R.drawable.hilda_avatar);
    } else {
      Picasso.get()
          .load(cover)
          .placeholder(R.drawable.hilda_avatar)
          .transform(new CropCircleTransformation())
          .into(mAvatar);
    }
  }

  private static void showIcon(ImageView view, Integer resId) {
    // A null id hides the icon; a given id also makes it visible again, since a recycled row may
    // have hidden it.
    if (resId == null) {
      view.setVisibility(View.GONE);
    } else {
      view.setImageResource(resId);
      view.setVisibility(View.VISIBLE);
    }
  }
}
