/*
 * Wraps one Conversation for the list. The constructor asks the LatestMessageGenerator once for
 * the preview text and both icons, and the getters return those stored values while everything
 * else is read live from the conversation. copy makes a second row over the same Conversation
 * object with the same preview and selection state, without needing a generator.
 */
package com.bellavex.conversation.viewmodel;

import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.Participant;
import com.bellavex.conversation.LatestMessageGenerator;

/**
 * A conversation row: the conversation, keyed by its message channel, with the preview of its
 * latest message worked out once by the LatestMessageGenerator of its subscribe key.
 */
public class ConversationViewModel extends BaseViewModel {

  private final Conversation mConversation;
  private final String mLastMessageText;
  private final Integer mLastMessageIconResId;
  private final Integer mLastMessageStatusIconResId;

  public ConversationViewModel(Conversation conversation, LatestMessageGenerator latestMessageGenerator) {
    mConversation = conversation;
    Message message = conversation.getMessage();
    // Without a latest message all three values stay null, which ConversationViewHolder shows as
    // an empty preview and hidden icons.
    if (message != null) {
      mLastMessageText = latestMessageGenerator.getLastMessageText(message);
      mLastMessageIconResId = latestMessageGenerator.getLastMessageIconResId(message);
      mLastMessageStatusIconResId = latestMessageGenerator.getLastMessageStatusIconResId(message);
    } else {
      mLastMessageText = null;
      mLastMessageIconResId = null;
      mLastMessageStatusIconResId = null;
    }
  }

  /**
   * The Conversation reference and the stored preview values are shared, not worked out again.
   */
  private ConversationViewModel(ConversationViewModel other) {
    mConversation = other.mConversation;
    mLastMessageText = other.mLastMessageText;
    mLastMessageIconResId = other.mLastMessageIconResId;
    mLastMessageStatusIconResId = other.mLastMessageStatusIconResId;
    // The selection flags live in BaseViewModel, so they are carried over through its setters.
    setChecked(other.isChecked());
    setEditMode(other.isEditMode());
  }

  /**
   * A new row over the same conversation, with the same selection state.
   */
  public ConversationViewModel copy() {
    return new ConversationViewModel(this);
  }

  /**
   * Rows are keyed by message channel, not by conversation id.
   */
  @Override
  public String getKey() {
    return getMessageChannel();
  }

  public Conversation getConversation() {
    return mConversation;
  }

  public long getId() {
    return mConversation.getId();
  }

  public Message getMessage() {
    return mConversation.getMessage();
  }

  public String getMessageChannel() {
    return mConversation.getMessageChannel();
  }

  public String getSubscribeKey() {
    return mConversation.getSubscribeKey();
  }

  public String getPartnerName() {
    // A missing partner gives a null name and cover, and the row then shows an empty name and the
    // default avatar.
    Participant partner = mConversation.getPartner();
    return partner == null ? null : partner.getName();
  }

  public String getPartnerCover() {
    Participant partner = mConversation.getPartner();
    return partner == null ? null : partner.getCover();
  }

  /**
   * @return the messages the current user has not read, 0 when the user is not found
   */
  public int getUnreadCount() {
    Participant me = mConversation.getMe();
    return me == null ? 0 : me.getUnreadCount();
  }

  public String getLastMessageText() {
    return mLastMessageText;
  }

  public Integer getLastMessageIconResId() {
    return mLastMessageIconResId;
  }

  public Integer getLastMessageStatusIconResId() {
    return mLastMessageStatusIconResId;
  }
}
