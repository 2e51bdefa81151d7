/*
 * Image attachment content carrying the base ids plus a file name and url under the keys held in
 * the constants. Both are set once in the constructor, and there are no getters.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubImageMessageContent extends PubNubMessageContent {
    public static final String FILENAME = "filename";
    public static final String URL = "url";

    @SerializedName(FILENAME)
    private final String fileName;
    @SerializedName(URL)
    private final String url;

    public PubNubImageMessageContent(String messageId, String prevMessageId, String fileName, String url) {
        super(messageId, prevMessageId);
        this.fileName = fileName;
        this.url = url;
    }
}
