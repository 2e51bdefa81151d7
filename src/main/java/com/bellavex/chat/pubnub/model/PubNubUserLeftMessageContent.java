package com.bellavex.chat.pubnub.model;

/**
 * Payload of a "user_left" message, the text shown when a participant leaves the room.
 */
public class PubNubUserLeftMessageContent extends PubNubMessageContent {
    private String message;
}
