/*
 * Declares the state the chat engine reads and writes for the signed-in account: the clock offset
 * to the server plus the last device and server time pair, ids, name, role checks and access
 * level, push token, whether the chat screen is open, keyboard height, Hilda channel data, and
 * clear().
 */
package com.bellavex.chatengine.storage;

import com.bellavex.chatengine.model.Channel;

import org.javatuples.Pair;

public interface ChatStorage {

  long getTimeDiffWithServer();

  void setTimeDiffWithServer(long value);

  /**
   * Get last time info
   */
  Pair<Long, Long> getLastTimeDeviceTimeChangedInfo();

  /**
   * Update last time deviceTime, server time info
   */
  void updateLastTimeDeviceTimeChangedInfo(Long deviceTime, Long serverTime);

  long getAccountId();

  long getId();

  String getBellavexUuid();

  String getName();

  boolean hasFullAccess();

  boolean isInChatScreen();

  void setInChatScreen(boolean isInChatScreen);

  String getPushNotificationToken();

  void setPushNotificationToken(String pushNotificationToken);

  String getRole();

  boolean isVendor();

  boolean isUser();

  boolean isGuest();

  Channel getHildaChannel();

  boolean isEligibleForHilda();

  String getHildaUuid();

  String getHildaToken();

  long getHildaAccountId();

  long getGuestId();

  int getKeyboardHeight();

  void setKeyboardHeight(int height);

  void clear();
}
