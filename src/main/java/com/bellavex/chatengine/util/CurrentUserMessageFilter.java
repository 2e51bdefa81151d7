package com.bellavex.chatengine.util;

import com.bellavex.chatengine.model.Message;

/**
 * Lets callers tell the active user's messages apart from everyone else's.
 */
public interface CurrentUserMessageFilter {

  /**
   * @return true if message is sent by the currently active user
   */
  boolean isCurrentUserMessage(Message message);
}
