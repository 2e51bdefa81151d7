/*
 * In-chat notification content holding a message and its actor as a flat string-to-string map.
 */
package com.bellavex.chat.pubnub.model;

import java.util.Map;

public class PubNubInChatNotifMessageContent extends PubNubMessageContent {
    private String message;
    private Map<String, String> actor;
}
