/*
 * Holds the PubNub subscribe key and user uuid given at construction, and returns them unchanged
 * through the ConversationClient.Config getters.
 */
package com.bellavex.chatengine.chatclient;

public class ConversationClientConfig implements ConversationClient.Config {

    private String pubnubSubscribeKey;
    private String uuid;

    public ConversationClientConfig(String pubnubSubscribeKey, String uuid) {
        this.pubnubSubscribeKey = pubnubSubscribeKey;
        this.uuid = uuid;
    }

    @Override
    public String getSubscribeKey() {
        return pubnubSubscribeKey;
    }

    @Override
    public String getUuid() {
        return uuid;
    }
}
