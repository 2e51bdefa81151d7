/*
 * Brief content extended with a message and a type. The constructor fixes both to empty strings,
 * on top of the brief's own defaults.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubTypeFormBriefMessageContent extends PubNubBriefMessageContent {
    public static final String MESSAGE = "message";

    @SerializedName(MESSAGE)
    private final String message;

    private final String type;

    public PubNubTypeFormBriefMessageContent() {
        message = "";
        type = "";
    }
}
