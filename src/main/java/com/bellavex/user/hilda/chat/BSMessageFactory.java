/*
 * Creates chat engine messages for the current user: text and media messages, a typing signal, and
 * read, delivered and sent receipts. Every message carries the sender fields and subscribe key
 * given to the constructor, plus the channel passed on each call. Text and media messages get an
 * id and timestamp from the local clock minus the offset set through setTimeDiffWithServer, which
 * is 0 until set. Typing and status messages get an empty id and no timestamp.
 */
package com.bellavex.user.hilda.chat;

import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.MessageFactory;
import com.google.gson.JsonObject;

import java.io.File;

public class BSMessageFactory implements MessageFactory {
  private static final String TYPING_CONTENT = "{\"action\": \"start_typing\"}";
  private static final String MESSAGE_READ_CONTENT = "{\"action\": \"read\"}";
  private static final String MESSAGE_DELIVERED_CONTENT = "{\"action\": \"delivered\"}";
  private static final String MESSAGE_SENT_CONTENT = "{\"action\": \"sent\"}";
  private final String mUserName;
  private final String mUserId;
  private final String mUserRole;
  private final String mUserUuid;
  private final String mSubscribeKey;
  /**
   * Offset in milliseconds, subtracted from System.currentTimeMillis for timestamps and message
   * ids.
   */
  private long timeDiffWithServer;

  public BSMessageFactory(String mUserName, String mUserId, String role, String mUserUuid, String mSubscribeKey) {
    this.mUserName = mUserName;
    this.mUserId = mUserId;
    this.mUserRole = role;
    this.mUserUuid = mUserUuid;
    this.mSubscribeKey = mSubscribeKey;
  }

  @Override public Message messageForText(String text, String channel) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("message", text);
    // With a local time of 10,000 ms and an offset of 2,000, the timestamp is 8,000.
    long timestamp = System.currentTimeMillis() - timeDiffWithServer;

    return new Message.Builder(newMessageId())
        .channel(channel).subscribeKey(mSubscribeKey)
        .senderId(String.valueOf(mUserId))
        .senderName(mUserName)
        .senderRole(mUserRole)
        .senderUuid(mUserUuid)
        .timestamp(timestamp)
        .content(jsonObject.toString())
        .status(1)
        .type("text")
        .build();
  }

  @Override public Message messageForMediaFile(File file, String type, String channel) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("url", "file://" + file.getAbsolutePath());
    jsonObject.addProperty("size", file.length());
    long timestamp = System.currentTimeMillis() - timeDiffWithServer;

    return new Message.Builder(newMessageId())
        .channel(channel)
        .subscribeKey(mSubscribeKey)
        .senderId(String.valueOf(mUserId))
        .senderName(mUserName)
        .senderRole(mUserRole)
        .senderUuid(mUserUuid)
        .timestamp(timestamp)
        .content(jsonObject.toString())
        .status(1)
        .type(type)
        .build();
  }

  private String newMessageId() {
    // Reads the clock separately from the caller's timestamp; at corrected time 8,000 for user id
    // 42, the id is android_8000_42.
    return String.format("android_%d_%s", System.currentTimeMillis() - timeDiffWithServer, mUserId);
  }

  @Override public Message typingState(String channel) {
    // Typing signals carry an empty id and set no timestamp or status.
    return new Message.Builder("")
        .channel(channel)
        .subscribeKey(mSubscribeKey)
        .senderId(String.valueOf(mUserId))
        .senderName(mUserName)
        .senderRole(mUserRole)
        .senderUuid(mUserUuid)
        .content(TYPING_CONTENT)
        .type("action")
        .build();
  }

  /**
   * Shared builder for the three receipts; only the action JSON passed in differs.
   */
  private Message messageStatus(String content, String channel) {
    return new Message.Builder("")
        .channel(channel)
        .subscribeKey(mSubscribeKey)
        .senderId(String.valueOf(mUserId))
        .senderName(mUserName)
        .senderRole(mUserRole)
        .senderUuid(mUserUuid)
        .content(content)
        .type("status")
        .build();
  }

  @Override public Message messageReadStatus(String channel) {
    return messageStatus(MESSAGE_READ_CONTENT, channel);
  }

  @Override public Message messageDeliveredStatus(String channel) {
    return messageStatus(MESSAGE_DELIVERED_CONTENT, channel);
  }

  @Override public Message messageSentStatus(String channel) {
    return messageStatus(MESSAGE_SENT_CONTENT, channel);
  }

  @Override public void setTimeDiffWithServer(long timeDiffInMillis) {
    this.timeDiffWithServer = timeDiffInMillis;
  }
}
