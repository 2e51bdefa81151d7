package com.bellavex.chatengine.model;

/**
 * Class for channel object
 */
public class Channel {

  /**
   * message channel string
   */
  private String messageChannel;

  /**
   * typing channel string
   */
  private String typingChannel;

  /**
   * Third channel name, with no Javadoc like the other two. None of the three is checked for null.
   */
  private String statusChannel;

  /**
   * Constructor to make channel object
   *
   * @param messageChannel {@link String}
   * @param typingChannel  {@link String}
   * @param statusChannel  {@link String}
   */
  public Channel(String messageChannel, String typingChannel, String statusChannel) {
    this.messageChannel = messageChannel;
    this.typingChannel = typingChannel;
    this.statusChannel = statusChannel;
  }

  /**
   * Getter method for message channel string
   *
   * @return the channel string
   */
  public String getMessageChannel() {
    return messageChannel;
  }

  /**
   * Setter method for message channel string
   *
   * @param messageChannel {@link String}
   */
  public void setMessageChannel(String messageChannel) {
    // All three channel names are mutable after construction through these setters.
    this.messageChannel = messageChannel;
  }

  /**
   * Getter method for typing channel string
   *
   * @return the channel string
   */
  public String getTypingChannel() {
    return typingChannel;
  }

  /**
   * Setter method for typing channel string
   *
   * @param typingChannel {@link String}
   */
  public void setTypingChannel(String typingChannel) {
    this.typingChannel = typingChannel;
  }

  public String getStatusChannel() {
    return statusChannel;
  }

  public void setStatusChannel(String statusChannel) {
    this.statusChannel = statusChannel;
  }

}
