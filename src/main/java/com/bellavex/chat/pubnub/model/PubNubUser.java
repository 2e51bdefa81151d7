package com.bellavex.chat.pubnub.model;

/**
 * The user an info or warning message is about; InfoMessageViewModel and WarningMessageViewModel
 * read these keys from the message content.
 */
public class PubNubUser {
    private long id;

    private String fullname;

    private String role;
}
