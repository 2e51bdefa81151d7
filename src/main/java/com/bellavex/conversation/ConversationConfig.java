package com.bellavex.conversation;

/*
    This class is used to define pubsub key for conversation which used in ConversationAdapter
 */
public class ConversationConfig {
  /**
   * The constructor stores all three keys as given, with no null check. The fields stay public and
   * can be changed.
   */
  public String hildaSubscribeKey;
  public String specialUserSubscribeKey;
  public String generalConversationSubscribeKey;

  public ConversationConfig(String hildaSubscribeKey, String specialUserSubscribeKey,
      String generalConversationSubscribeKey) {
    this.hildaSubscribeKey = hildaSubscribeKey;
    this.specialUserSubscribeKey = specialUserSubscribeKey;
    this.generalConversationSubscribeKey = generalConversationSubscribeKey;
  }
}
