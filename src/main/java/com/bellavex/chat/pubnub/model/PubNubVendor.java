package com.bellavex.chat.pubnub.model;

/**
 * The vendor of a cashback message; CashbackMessageViewModel reads these keys from the message
 * content.
 */
public class PubNubVendor {
    private String name;

    private String cover;
}
