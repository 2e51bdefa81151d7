/*
 * Carries the two flags that pick the chat fragment and allow replies.
 */
package com.bellavex.user.conversation;

class ChatType {

  public boolean isSpecialChat;
  public boolean enableReply;

  public ChatType(Boolean isSpecialChat, Boolean enableReply) {
    this.isSpecialChat = isSpecialChat;
    this.enableReply = enableReply;
  }
}
