/*
 * Declares how outgoing Message objects are built for a channel: text, media files, typing, and
 * sent, delivered and read signals, plus a setter for a server time offset.
 */
package com.bellavex.chatengine.model;

import java.io.File;

public interface MessageFactory {
  void setTimeDiffWithServer(long timeDiffWithServer);
  Message messageForText(String text, String channel);
  Message messageForMediaFile(File file, String channel, String messageType);
  Message typingState(String channel);
  Message messageDeliveredStatus(String channel);
  Message messageReadStatus(String channel);
  Message messageSentStatus(String channel);
}
