/*
 * Video attachment content with the same shape as the image content: base ids plus a file name and
 * url under the filename and url keys, set once in the constructor.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubVideoMessageContent extends PubNubMessageContent {
    public static final String FILENAME = "filename";
    public static final String URL = "url";

    @SerializedName(FILENAME)
    private final String fileName;
    @SerializedName(URL)
    private final String url;

    public PubNubVideoMessageContent(String messageId, String prevMessageId, String fileName, String url) {
        super(messageId, prevMessageId);
        this.fileName = fileName;
        this.url = url;
    }
}
