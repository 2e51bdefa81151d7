package com.bellavex.conversation;

import com.bellavex.chatengine.model.Message;

/**
 * Describes a conversation's latest message for its row in the conversation list.
 */
public interface LatestMessageGenerator {
  /**
   * @return the one-line preview of the message
   */
  String getLastMessageText(Message message);

  /**
   * @return the drawable shown before the preview (photo, video...), or null for none
   */
  Integer getLastMessageIconResId(Message message);

  /**
   * @return the sent/delivered/read drawable of the user's own message, or null for none
   */
  Integer getLastMessageStatusIconResId(Message message);
}
