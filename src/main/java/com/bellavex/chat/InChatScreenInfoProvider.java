/*
 * Tracks, per message channel, whether its chat screen is currently showing.
 */
package com.bellavex.chat;

public interface InChatScreenInfoProvider {
    boolean isInChatScreen(String messageChannel);
    void setInChatScreen(String messageChannel, boolean isInChatScreen);
}
