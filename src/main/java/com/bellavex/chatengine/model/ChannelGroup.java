package com.bellavex.chatengine.model;

/**
 * Class for channel group object
 */
public class ChannelGroup extends Channel {

  /**
   * Constructor to make channel group object
   *
   * @param messageChannel {@link String}
   */
  public ChannelGroup(String messageChannel, String typingChannel, String statusChannel) {
    // Adds no state or behaviour of its own; all three names go straight to Channel.
    super(messageChannel, typingChannel, statusChannel);
  }
}
