/*
 * Value holder for one media item's id, type, file name, URL, channel and creation time; every
 * field is set once in the constructor and has only a getter.
 */
package com.bellavex.chatengine.media;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Media {
    private String id;

    private String type;

    private String filename;

    private String url;

    private String channel;

    /**
     * Gson maps this field to the JSON key created_at, while the other fields keep their own
     * names.
     */
    @SerializedName("created_at")
    private DateTime createdAt;

    public Media(String id, String type, String filename, String url, String channel, DateTime createdAt) {
        this.id = id;
        this.type = type;
        this.filename = filename;
        this.url = url;
        this.channel = channel;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }
}
