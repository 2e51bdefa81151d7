package com.bellavex.chatengine.util;

import com.bellavex.chatengine.model.Message;

/**
 * Turns server JSON into a Message for an account, and a Message into a payload of type T.
 */
public interface MessageConverter<T> {

  Message deserializeResponse(String jsonResponse, long accountId);

  /**
   * Converts the message into its payload.
   */
  T toPayload(Message message);
}
