/*
 * Variant of PubNubMessageConverter that tags each outgoing message other than action or status
 * with notif type "chat". It also formats named text notifications as "name@Hilda: message",
 * leaving other cases to the base wording.
 */
package com.bellavex.chat.pubnub;

import com.bellavex.chat.pubnub.model.PubNubMessageItem;
import com.bellavex.chatengine.model.Message;
import com.google.gson.Gson;

public class HildaPubNubMessageConverter extends PubNubMessageConverter {

  public HildaPubNubMessageConverter(Gson gson) {
    super(gson);
  }

  @Override
  public PubNubMessageItem toPayload(Message msg) {
    final PubNubMessageItem pubNubMessage = super.toPayload(msg);
    // This is the same case-insensitive test the base uses when deciding on notification text, so
    // only messages that carry notification text get the tag.
    if (!msg.getType().equalsIgnoreCase("action") && !msg.getType().equalsIgnoreCase("status")) {
      pubNubMessage.setNotifType("chat");
    }
    return pubNubMessage;
  }

  @Override
  protected String notificationText(Message msg) {
    if (msg.getType().equalsIgnoreCase("text") && msg.getSenderName() != null) {
      return String.format("%s@Hilda: %s", msg.getSenderName(), msg.getContentByKey("message"));
    } else {
      return super.notificationText(msg);
    }
  }
}
