package com.bellavex.chatengine.model;

import com.bellavex.graphql.GraphObject;
import com.google.gson.Gson;

/**
 * Class to map a participant from server response
 */
public class Participant implements GraphObject {

  public @interface Type {
  }
  
  public @interface ChatStatus {
  }

  /**
   * Timetokens that are not 13 digits are divided by this value. For example, 12345678901234567 /
   * 10000 = 1234567890123, a 13-digit value comparable with Message timestamps.
   */
  public static final int TIMESTAMP_FACTOR = 10000;

  /**
   * READ and USER are both 0, so chat statuses and types can be mixed without error.
   */
  public static final int READ                 = 0;
  public static final int UNREAD               = 1;
  public static final int            USER                 = 0;
  public static final int            VENDOR               = 1;
  public static final int            AGENT                = 2;
  public static final int            GUEST                = 3;
  private             long           id;
  private             String         data;
  private             int            chatStatus;
  private             int            type;
  private             int            unreadCount;
  private             String         uuid;
  private             long           messageDeliveredTimetoken;
  private             long           messageReadTimetoken;
  private             String         tagline;
  private             String         cursor;

  /**
   * @param id                        {@link long}
   * @param cover                     {@link String}
   * @param name                      {@link String}
   * @param chatStatus                {@link int}
   * @param type                      {@link int}
   * @param unreadCount               {@link int}
   * @param uuid                      {@link String}
   * @param vendorProfileStatus       {@link int}
   * @param messageDeliveredTimetoken {@link long}
   * @param messageReadTimetoken      {@link long}
   * @param tagline                   {@link String}
   */
  public Participant(long id, String cover, String name, @ChatStatus int chatStatus, @Type int type, int unreadCount, String uuid,
                     int vendorProfileStatus, long messageDeliveredTimetoken, long messageReadTimetoken, String tagline) {
    this.id = id;
    // Cover, name and vendorProfileStatus are kept as one JSON string, and each getter parses it
    // again on every call.
    this.data = new Gson().toJson(new Data(cover, name, vendorProfileStatus));
    this.chatStatus = chatStatus;
    this.type = type;
    this.unreadCount = unreadCount;
    this.uuid = uuid;
    this.messageDeliveredTimetoken = messageDeliveredTimetoken;
    this.messageReadTimetoken = messageReadTimetoken;
    this.tagline = tagline;
  }

  /**
   * Getter method for tagline
   *
   * @return the participant's tagline
   */
  public String getTagline() {
    return tagline;
  }

  /**
   * Getter method for participant id
   *
   * @return the participant's id
   */
  public long getId() {
    return id;
  }

  private Data getData() {
    // Returns a new Data on each call. getName() and getCover() call this twice.
    return data == null ? null : new Gson().fromJson(data, Data.class);
  }

  /**
   * Getter method for participant name
   *
   * @return the participant's name
   */
  public String getName() {
    // "" only when data is null; a null name inside valid data is returned as null.
    return getData() == null ? "" : getData().getName();
  }

  /**
   * Getter method for participant cover
   *
   * @return the participant's cover url
   */
  public String getCover() {
    return getData() == null ? "" : getData().getCover();
  }

  /**
   * Setter method for participant chat status
   */
  public void setChatStatus(@ChatStatus int chatStatus) {
    this.chatStatus = chatStatus;
  }

  /**
   * Getter method for participant latest chat status
   *
   * @return the participant's chat status of last chat
   */
  @ChatStatus
  public int getChatStatus() {
    return chatStatus;
  }

  /**
   * Getter method for participant type
   *
   * @return the participant's type
   */
  @Type
  public int getType() {
    return type;
  }

  /**
   * Setter method for participant unread count
   */
  public void setUnreadCount(int unreadCount) {
    this.unreadCount = unreadCount;
  }

  /**
   * Getter method for participant unread message count
   *
   * @return the participant's unread count message in there
   */
  public int getUnreadCount() {
    return unreadCount;
  }

  /**
   * Getter method for participant uuid
   *
   * @return the participant's uuid
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * Getter method for participant last delivered timestamp
   *
   * @return the participant's last delivered message time, 13-digit values are kept, others are divided by {@link #TIMESTAMP_FACTOR}
   */
  public long getMessageDeliveredTimestamp() {
    // A value of exactly 13 digits is returned as is. Any other length, including 0, is divided by
    // TIMESTAMP_FACTOR, so 0 stays 0.
    return String.valueOf(messageDeliveredTimetoken).length() == 13
        ? messageDeliveredTimetoken : messageDeliveredTimetoken / TIMESTAMP_FACTOR;
  }

  /**
   * Getter method for participant last read timestamp
   *
   * @return the participant's last read message time, 13-digit values are kept, others are divided by {@link #TIMESTAMP_FACTOR}
   */
  public long getMessageReadTimestamp() {
    return String.valueOf(messageReadTimetoken).length() == 13
        ? messageReadTimetoken : messageReadTimetoken / TIMESTAMP_FACTOR;
  }

  public boolean isUnpublishedVendor() {
    // Only vendors whose stored status is 0 count. Missing data never counts.
    return getType() == VENDOR && getData() != null && getData().getStatus() == 0;
  }

  @Override
  public String getCursor() {
    return cursor;
  }

  @Override
  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  private class Data {
    private String cover;
    private String name;
    private int status;

    public Data(String cover, String name, int status) {
      this.cover = cover;
      this.name = name;
      this.status = status;
    }

    public String getCover() {
      return cover;
    }

    public String getName() {
      return name;
    }

    public int getStatus() {
      return status;
    }
  }
}
