/*
 * Welcome video content read from JSON: a file name from the filename key and a url, each exposed
 * by a getter.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubWelcomeVideoMessageContent extends PubNubMessageContent {
    @SerializedName("filename")
    private String fileName;

    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
