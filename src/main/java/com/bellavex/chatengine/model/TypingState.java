package com.bellavex.chatengine.model;

/**
 * POJO class indicating the typing state of partner/participant
 *
 */
public class TypingState {

  public @interface State {}
  
  /**
   * The constructor is private and of() always passes START_TYPING, so isStartTyping() is true for
   * every instance.
   */
  public static final int START_TYPING = 1;
  private int             state;
  private String          senderName;
  private String          senderId;
  private String          senderRole;
  private String          channel;
  private String          senderUUID;

  private TypingState(int state, String senderName, String senderId, String senderRole, String channel, String senderUUID) {
    this.state = state;
    this.senderName = senderName;
    this.senderId = senderId;
    this.senderRole = senderRole;
    this.channel = channel;
    this.senderUUID = senderUUID;
  }

  public static TypingState of(Message message) {
    // Only sender fields and channel are copied; the message content is not read.
    return new TypingState(START_TYPING, message.getSenderName(), message.getSenderId(), message.getSenderRole(), message.getChannel(), message.getSenderUuid());
  }

  /**
   * Start type state
   *
   * @return if the partner start typing or not (bool)
   */
  public boolean isStartTyping() {
    return state == START_TYPING;
  }

  /**
   * sender name
   *
   * @return sender name
   */
  public String getSenderName() {
    return senderName;
  }

  /**
   * sender id
   *
   * @return sender id
   */
  public String getSenderId() {
    return senderId;
  }

  /**
   * Getter method for sender role
   *
   * @return the sender role
   */
  public String getSenderRole() {
    return senderRole;
  }

  /**
   * Getter method for sender conversation channel
   *
   * @return the sender conversation channel
   */
  public String getChannel() {
    return channel;
  }

  /**
   * Getter method for sender uuid
   *
   * @return the sender uuid
   */
  public String getSenderUUID() {
    return senderUUID;
  }
}
