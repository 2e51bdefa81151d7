/*
 * Tracks which single chat screen is open by storing its chat id under one BasicStorage key, and
 * answers whether a given chat id is that one.
 */
package com.bellavex.user.utils;

import android.text.TextUtils;

import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.tools.storage.BasicStorage;
import com.google.inject.Inject;

public class InChatScreenInfo implements InChatScreenInfoProvider {

  @Inject BasicStorage basicStorage;

  private static final String IN_CHAT_SCREEN_KEY = "in chat";

  @Override
  public void setInChatScreen(String chatId, boolean isInChatScreen) {
    if (isInChatScreen) {
      basicStorage.writeString(IN_CHAT_SCREEN_KEY, chatId);
    } else {
      // Closing removes the key whatever chatId is passed.
      basicStorage.remove(IN_CHAT_SCREEN_KEY);
    }
  }

  @Override
  public boolean isInChatScreen(String chatId) {
    String storedInChatScreen = basicStorage.getString(IN_CHAT_SCREEN_KEY);
    // An absent or empty stored value means no chat is open, and ids compare case-insensitively,
    // so "ABC" matches "abc".
    return !TextUtils.isEmpty(storedInChatScreen)
        && storedInChatScreen.equalsIgnoreCase(chatId);
  }
}
