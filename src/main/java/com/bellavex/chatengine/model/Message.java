package com.bellavex.chatengine.model;

import com.bellavex.tools.json.MapUtil;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;

/**
 * Class to implement the construction of Message
 */
@SuppressWarnings("unused")
public final class Message {

  private String id;
  private String previousId;
  private String senderId;
  private String senderName;
  private String senderRole;
  private String senderUuid;
  private String content;
  private long   timestamp;
  private String channel;
  /**
   * The spelling "subscibeKey" is matched by getSubscibeKey(). The Builder uses subscribeKey.
   */
  private String subscibeKey;
  private int  status;
  private String type;

  /**
   * Shared by all instances. print() takes the timestamp as epoch milliseconds in the default time
   * zone.
   */
  private static DateTimeFormatter dateTimeFormatter = DateTimeFormat.fullDateTime();

  public @interface Status {}

  /**
   * FAILED and NONE both print as "none" in toString().
   */
  public static final int NONE = 0;
  public static final int SENDING = 1;
  public static final int SENT = 2;
  public static final int FAILED = 3;
  public static final int DELIVERED = 4;
  public static final int READ = 5;

  public @interface Visibility {}

  /**
   * Builder defaults to 3, VISIBLE_ALL.
   */
  public static final int VISIBLE_ALL = 3;
  // hidden for sender but visible for recipients
  public static final int VISIBLE_ALL_EXCEPT_SENDER = 2;
  // visible for sender but hidden for recipients
  public static final int VISIBLE_SENDER_ONLY = 1;

  private int visibility = VISIBLE_ALL;

  /**
   * Parsed lazily from content on first key lookup. An empty map counts as not yet parsed, so
   * content whose JSON is empty, or content that failed to parse, is parsed again on every lookup.
   */
  private Map<String, Object> contentMap = new HashMap<>();

  /**
   * contentMap is not taken from the builder and always starts empty.
   */
  public Message(Builder builder) {
    this.id = builder.id;
    this.previousId = builder.previousId;
    this.channel = builder.channel;
    this.senderId = builder.senderId;
    this.senderName = builder.senderName;
    this.senderRole = builder.senderRole;
    this.senderUuid = builder.senderUuid;
    this.content = builder.content;
    this.timestamp = builder.timestamp;
    this.status = builder.status;
    this.type = builder.type;
    this.subscibeKey = builder.subscribeKey;
    this.visibility = builder.visibility;
  }

  /**
   * Getter method for message id
   *
   * @return the message id
   */
  public String getId() {
    return id;
  }

  /**
   * Getter method for previous message id
   *
   * @return the previous message id
   */
  public String getPreviousId() {
    return previousId;
  }

  /**
   * Getter method for sender id
   *
   * @return the sender id
   */
  public String getSenderId() {
    return senderId;
  }

  /**
   * Getter method for sender name
   *
   * @return the sender name
   */
  public String getSenderName() {
    return senderName;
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
   * Getter method for sender uuid
   *
   * @return the sender uuid
   */
  public String getSenderUuid() {
    return senderUuid;
  }

  public void setSenderUuid(String senderUuid) {
    this.senderUuid = senderUuid;
  }

  /**
   * Getter method for message content
   *
   * @return the content of message
   */
  public String getContent() {
    return content;
  }

  /**
   * Getter method for message timestamp
   *
   * @return the message timestamp
   */
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Getter method for message channel
   *
   * @return {@link String}
   */
  public String getChannel() { return this.channel; }

  /**
   * Getter method for subscribe key
   *
   * @return {@link String}
   */
  public String getSubscibeKey() { return this.subscibeKey; }

  /**
   * Getter method for message status
   *
   * @return the status message
   */
  public int getStatus() {
    return status;
  }

  /**
   * Setter method for previous message id
   *
   * @param previousId {@link String}
   */
  public void setPreviousId(String previousId) {
    this.previousId = previousId;
  }

  /**
   * Getter method for message type
   *
   * @return the type message
   */
  public String getType() {
    return type;
  }

  /**
   * Getter method for message visibility
   *
   * @return {@link int}
   */
  @Visibility
  public int getVisibility() {
    return visibility;
  }

  /**
   * Method to check existed key name in content map
   * @param keyName name key
   * @return boolean true if name key exist otherwise false
   */
  public boolean containsKey(String keyName) {
    // A parse failure is logged and reported as an absent key.
    try {
      if (contentMap.size() == 0) {
        contentMap = MapUtil.jsonToMap(content);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }

    return contentMap.containsKey(keyName);
  }

  /**
   * Get value of spesific key
   * @param keyName name key string
   * @param <T> the value object
   * @return the value that saved in key
   */
  public <T> T getContentByKey(String keyName) {
    // Parse failure returns null, the same as a missing key.
    if (contentMap.isEmpty()) {
      try {
        contentMap = MapUtil.jsonToMap(content);
      } catch (JSONException e) {
        e.printStackTrace();
        return null;
      }
    }
    // Unchecked cast. A T that does not match the stored value fails with ClassCastException where
    // the caller assigns it.
    return (T)contentMap.get(keyName);
  }

  @Override
  public String toString() {
    return "{"
        + "id: " + id
        + ", timestamp: " + dateTimeFormatter.print(timestamp)
        + ", sender_id: " + senderId
        + ", sender_role: " + senderRole
        + ", status: " + getStatusString()
        + ", content: " + content
        + "}";
  }

  private String getStatusString() {
    switch (status) {
      case SENDING: {
        return "sending";
      }
      case SENT: {
        return "sent";
      }
      case DELIVERED: {
        return "delivered";
      }
      case READ: {
        return "read";
      }
      default: {
        return "none";
      }
    }
  }

  /**
   * Not checked against the constants; any int is stored.
   */
  public void setStatus(@Status int status) {
    this.status = status;
  }

  public Message withContent(String content) {
    // Builds a new Message and leaves this one unchanged. The new content is parsed afresh on
    // lookup.
    Builder builder = new Message.Builder(id)
        .subscribeKey(subscibeKey)
        .previousId(previousId)
        .channel(channel)
        .senderId(senderId)
        .senderRole(senderRole)
        .senderName(senderName)
        .senderUuid(senderUuid)
        .timestamp(timestamp)
        .status(status)
        .visibility(visibility)
        .type(type);
    return builder.content(content).build();
  }

  public static class Builder {
    String id;
    String previousId;
    String channel;
    String subscribeKey;
    String senderId;
    String senderName;
    String senderRole;
    String senderUuid;
    String content;
    long timestamp;
    int status;
    String type;
    @Visibility
    int visibility = 3;

    public Builder(String id) {
      this.id = id;
      this.status = Message.NONE;
    }

    public Builder previousId(String previousId) {
      this.previousId = previousId;
      return this;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder subscribeKey(String subscribeKey) {
      this.subscribeKey = subscribeKey;
      return this;
    }

    public Builder senderId(String senderId) {
      this.senderId = senderId;
      return this;
    }

    public Builder senderName(String senderName) {
      this.senderName = senderName;
      return this;
    }

    public Builder senderRole(String senderRole) {
      this.senderRole = senderRole;
      return this;
    }

    public Builder senderUuid(String senderUuid) {
      this.senderUuid = senderUuid;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder status(int status) {
      this.status = status;
      return this;
    }

    public Builder visibility(@Visibility int visibility) {
      this.visibility = visibility;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * No validation. Unset fields stay null or 0, and status stays NONE.
     */
    public Message build() {
      return new Message(this);
    }
  }
}
