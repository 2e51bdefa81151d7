package com.bellavex.chatengine.model;

import com.bellavex.graphql.GraphCollection;
import com.bellavex.graphql.GraphObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Pojo class to map a conversation response from server
 */
public class Conversation implements GraphObject {

  /**
   * Id of the conversation
   */
  private long                id;
  /**
   * Channel as a string
   */
  @SerializedName("channel")
  private String              messageChannel;
  /**
   * Typing channel
   */
  private String              typingChannel;
  /**
   * Status channel
   */
  private String              statusChannel;
  /**
   * Conversation last raw message.
   */
  private ConversationMessage lastRawMessage;
  /**
   * Conversation last message.
   */
  private Message             message;
  /**
   * Participants of the conversation
   */
  private GraphCollection<Participant> participants;
  /**
   * Subscribe key
   */
  private String              subscribeKey;
  /**
   * Uuid of the current logged in user
   */
  private String              currentUserUuid = "";

  /**
   * Set and read through the GraphObject cursor methods.
   */
  private String cursor;

  /**
   * @param id             {@link long}
   * @param messageChannel {@link String}
   * @param typingChannel  {@link String}
   * @param statusChannel  {@link String}
   * @param message        {@link Message}
   * @param participants   {@link Participant}
   * @param cursor         {@link String}
   * @param subscribeKey   {@link String}
   */
  public Conversation(long id, String messageChannel, String typingChannel, String statusChannel,
                      Message message, List<Participant> participants, String cursor, String subscribeKey) {
    this.id = id;
    this.messageChannel = messageChannel;
    this.typingChannel = typingChannel;
    this.statusChannel = statusChannel;
    this.message = message;
    // The given list is wrapped, and all participant lookups below read back through getData().
    this.participants = new GraphCollection<>(participants, null);
    this.cursor = cursor;
    this.subscribeKey = subscribeKey;
  }

  /**
   * Getter method for conversation id
   *
   * @return {@link long}
   */
  public long getId() {
    return id;
  }

  /**
   * Getter method for message channel
   *
   * @return {@link String}
   */
  public String getMessageChannel() {
    return messageChannel;
  }

  /**
   * Getter method for typing channel
   *
   * @return {@link String}
   */
  public String getTypingChannel() {
    return typingChannel;
  }

  /**
   * Getter method for status channel
   *
   * @return {@link String}
   */
  public String getStatusChannel() {
    return statusChannel;
  }

  /**
   * Getter method to get latest message content as string
   *
   * @return the latest message as string
   */
  public String getMessageAsString() {
    // Null when the conversation has no raw last message.
    return lastRawMessage == null ? null : lastRawMessage.getContent();
  }

  /**
   * Getter method to get timetoken
   *
   * @return the last message timetoken
   */
  public long getTimetoken() {
    // 0 when the conversation has no raw last message.
    return lastRawMessage == null ? 0L : lastRawMessage.getTimetoken();
  }

  /**
   * Getter method to get latest message
   *
   * @return the latest message
   */
  public Message getMessage() {
    return message;
  }

  /**
   * Setter method for message object
   *
   * @param message {@link Message}
   */
  public void setMessage(Message message) {
    this.message = message;
  }

  /**
   * Getter method for subscribe key
   *
   * @return the subscribe key string
   */
  public String getSubscribeKey() {
    return subscribeKey;
  }

  /**
   * Getter method for current user participant object
   *
   * @return participant type object
   */
  public Participant getMe() {
    // Matches on currentUserUuid. With its default of "", this returns null until
    // setCurrentUserUuid is called, unless a participant's uuid is "". A null currentUserUuid
    // throws here.
    for (Participant participant : participants.getData()) {
      if (currentUserUuid.equals(participant.getUuid())) {
        return participant;
      }
    }

    return null;
  }

  /**
   * Getter method for partner participant object
   *
   * @return participant type object
   */
  public Participant getPartner() {
    // If any agent is present, the first agent is returned even if it is the current user.
    // Otherwise the first participant that is neither a guest nor the current user is returned.
    // Returns null if none match.
    boolean chattingWithHilda = isChattingWithHilda();
    for (Participant participant : participants.getData()) {
      if (chattingWithHilda && participant.getType() == Participant.AGENT) {
        return participant;
      } else if (!chattingWithHilda && participant.getType() != Participant.GUEST && !currentUserUuid.equals(participant.getUuid())) {
        return participant;
      }
    }

    return null;
  }

  /**
   * Getter method for guest participant object
   *
   * @return participant type object
   */
  public List<Participant> getGuests() {
    // Returns a new list of guests without the current user. The result is empty, never null, when
    // no guests are present.
    List<Participant> guests = new ArrayList<>();
    for (Participant guest : participants.getData()) {
      if (guest.getType() == Participant.GUEST &&
          !currentUserUuid.equals(guest.getUuid())) {
        guests.add(guest);
      }
    }
    return guests;
  }

  public List<Participant> getParticipants() {
    return participants.getData();
  }

  /**
   * return chatting with hilda
   *
   * @return True if an agent is among the participants
   */
  public boolean isChattingWithHilda() {
    for (Participant participant : participants.getData()) {
      if (participant.getType() == Participant.AGENT) {
        return true;
      }
    }

    return false;
  }

  /**
   * Getter method for current logged in user's uuid
   *
   * @return the uuid of current user
   */
  public String getCurrentUserUuid() {
    return currentUserUuid;
  }

  /**
   * Setter method for current logged in user's uuid
   */
  public void setCurrentUserUuid(String currentUserUuid) {
    this.currentUserUuid = currentUserUuid;
  }

  /**
   * Getter method for the latest sender's uuid
   */
  public String getSenderUuid() {
    // Throws NullPointerException when there is no raw last message.
    return lastRawMessage.getUuid();
  }

  /**
   * Boolean to know if the last message of this conversation is already delivered
   *
   * @return True if your sent message already delivered
   */
  public boolean isDelivered() {
    // Delivered means the participant's delivered timestamp is strictly after the message
    // timestamp: 101 against 100 is true, 100 against 100 is false. Throws when the matching
    // participant or the message is null.
    if (isLastMessageFromMe()) {
      // check partner's participant
      return !(getPartner().getMessageDeliveredTimestamp() <= getMessage().getTimestamp());
    }

    // check my participant
    return !(getMe().getMessageDeliveredTimestamp() <= getMessage().getTimestamp());
  }

  /**
   * Boolean to know if the last message of this conversation is already read
   *
   * @return True if your sent message is already read by partner
   */
  public boolean isRead() {
    // Same strict comparison as isDelivered, using read timestamps.
    if (isLastMessageFromMe()) {
      return !(getPartner().getMessageReadTimestamp() <= getMessage().getTimestamp());
    }

    return !(getMe().getMessageReadTimestamp() <= getMessage().getTimestamp());
  }

  public boolean isLastMessageFromMe() {
    // Requires getMe() and the message to be non-null.
    return getMe().getUuid().equals(getMessage().getSenderUuid());
  }

  /**
   * Setter method for subscribe key
   *
   * @param subscribeKey {@link String}
   */
  public void setSubscribeKey(String subscribeKey) {
    this.subscribeKey = subscribeKey;
  }

  @Override
  public String getCursor() {
    return cursor;
  }

  @Override
  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  /**
   * Only timetoken, content and uuid have getters; id and channel are not read here.
   */
  private class ConversationMessage {

    /**
     * id
     */
    private long   id;
    /**
     * Timetoken of the message
     */
    private long   timetoken;
    /**
     * Raw content of the message
     */
    private String content;
    /**
     * UUID
     */
    private String uuid;
    /**
     * Channel
     */
    private String channel;

    /**
     * Getter method for timetoken
     *
     * @return the message timetoken
     */
    public long getTimetoken() {
      return timetoken;
    }

    /**
     * Getter method for content
     *
     * @return the raw content
     */
    public String getContent() {
      return content;
    }

    /**
     * Getter method for sender uuid
     *
     * @return the sender uuid
     */
    public String getUuid() {
      return uuid;
    }
  }
}
