/*
 * Turns an incoming Message whose content carries an "action" key into a delivered or read
 * receipt. of copies the sender's name, id, role and uuid along with the message timestamp and
 * channel. It reads the action through Message.getContentByKey, which parses the JSON content on
 * first use.
 */
package com.bellavex.chatengine.model;

public class RecipientState {

  public @interface Status {

  }

  /**
   * There is no zero value, so a status outside 1 and 2 makes both isDelivered and isRead false.
   */
  public static final int DELIVERED = 1;
  public static final int READ      = 2;
  private             int    status;
  private             String senderName;
  private             String senderId;
  private             String senderRole;
  private String senderUUID;
  private             long   timestamp;
  private             String channel;
  private static final String STATE_KEY = "action";
  private static final String DELIVERED_STATE = "delivered";
  private static final String READ_STATE = "read";

  public RecipientState(int status, String senderName, String senderId,
                        String senderRole, long timestamp, String channel, String senderUUID) {
    this.status = status;
    this.senderName = senderName;
    this.senderId = senderId;
    this.senderRole = senderRole;
    this.timestamp = timestamp;
    this.channel = channel;
    this.senderUUID = senderUUID;
  }

  public static RecipientState of(Message message) {
    String state = message.getContentByKey(STATE_KEY);
    // Case is ignored, so "Delivered" and "READ" both match.
    if (state.equalsIgnoreCase(DELIVERED_STATE)) {
      return new RecipientState(DELIVERED, message.getSenderName(), message.getSenderId(), message
          .getSenderRole(), message.getTimestamp(), message.getChannel(), message.getSenderUuid());
    } else if (state.equalsIgnoreCase(READ_STATE)) {
      return new RecipientState(READ, message.getSenderName(), message.getSenderId(),
                                message.getSenderRole(), message.getTimestamp(),
                                message.getChannel(), message.getSenderUuid());
    }

    // Any other action value gives null, so callers must check the result before use.
    return null;
  }

  /**
   * Raw message chnannel
   *
   * @return {@link String}
   */
  public String getChannel() {
    return channel;
  }

  /**
   * return isDelivered
   *
   * @return boolean
   */
  public boolean isDelivered() {
    return status == DELIVERED;
  }

  /**
   * return isRead
   *
   * @return boolean
   */
  public boolean isRead() {
    return status == READ;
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
   * sender role
   *
   * @return sender role
   */
  public String getSenderRole() {
    return senderRole;
  }

  /**
   * Message timestamp
   *
   * @return long value for message timestamp
   */
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * sender uuid
   *
   * @return sender uuid
   */
  public String getSenderUUID() {
    return senderUUID;
  }
}
