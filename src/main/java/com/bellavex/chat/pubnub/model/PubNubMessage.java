/*
 * Envelope for one chat message: routing data (channel and subscribe key), the sender's identity,
 * a visibility level and a typed content body. Each instance is created from a Builder. Each
 * Builder setter stores one value and returns the same builder so calls chain, and build() copies
 * every builder field into a new message. The message and previous-message ids are not stored
 * here; they are read from the content object, so they depend on which content was set.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubMessage {
    private String channel;
    private String type;
    /**
     * Holds one concrete subclass of the abstract content type, whose runtime class decides which
     * extra fields the body carries.
     */
    private PubNubMessageContent content;
    private String sender;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("sender_role")
    private String senderRole;
    @SerializedName("sender_uuid")
    private String senderUuid;
    @SerializedName("subscribe_key")
    private String subscribeKey;
    /**
     * The constructor overwrites this with the builder's value. That value also starts at 3, so a
     * message built without calling visibility() still ends up with 3.
     */
    private int visibility = 3;

    public PubNubMessage(Builder builder) {
        this.channel = builder.channel;
        this.type = builder.type;
        this.content = builder.content;
        this.sender = builder.sender;
        this.senderName = builder.senderName;
        this.senderRole = builder.senderRole;
        this.senderUuid = builder.senderUuid;
        this.subscribeKey = builder.subscribeKey;
        this.visibility = builder.visibility;
    }

    /**
     * Delegates to the content, so a message built without content returns null instead of
     * throwing.
     */
    public String getMessageId() {
        return (content != null) ? content.getMessageId() : null;
    }

    public String getChannel() {
        return channel;
    }

    public String getType() {
        return type;
    }

    public PubNubMessageContent getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderRole() {
        return senderRole;
    }

    public String getSenderUuid() {
        return senderUuid;
    }

    /**
     * Uses the same null guard as getMessageId, reading prev_message_id from the content.
     */
    public String getPreviousId() {
        return (content == null) ? null : content.getPrevMessageId();
    }

    public String getSubscribeKey() {
        return subscribeKey;
    }

    public int getVisibility() {
        return visibility;
    }

    public static class Builder {
        String channel;
        String type;
        PubNubMessageContent content;
        String sender;

        /**
         * These annotations name the same JSON keys as the message's own fields. They take effect
         * only if the builder object itself is serialized.
         */
        @SerializedName("sender_name")
        String senderName;

        @SerializedName("sender_role")
        String senderRole;

        @SerializedName("sender_uuid")
        String senderUuid;

        @SerializedName("subscribe_key")
        private String subscribeKey;

        int visibility = 3;

        public Builder channel(String val) {
            channel = val;
            return this;
        }

        public Builder type(String val) {
            type = val;
            return this;
        }

        public Builder content(PubNubMessageContent val) {
            content = val;
            return this;
        }

        public Builder sender(String val) {
            sender = val;
            return this;
        }

        public Builder senderName(String val) {
            senderName = val;
            return this;
        }

        public Builder visibility(int val) {
            visibility = val;
            return this;
        }

        public Builder senderRole(String val) {
            senderRole = val;
            return this;
        }

        public Builder senderUuid(String val) {
            senderUuid = val;
            return this;
        }

        public Builder subscribeKey(String val) {
            subscribeKey = val;
            return this;
        }

        public PubNubMessage build() {
            return new PubNubMessage(this);
        }
    }
}
