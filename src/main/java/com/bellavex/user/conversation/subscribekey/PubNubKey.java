/*
 * Holds three subscribe/publish key pairs, one per conversation kind, set once in the constructor.
 */
package com.bellavex.user.conversation.subscribekey;

public class PubNubKey {

    /**
     * One subscribe/publish key pair. Its fields are public and not final, so holders can change
     * them.
     */
    public static class Key {
        public String subscribeKey;
        public String publishKey;

        public Key(String subscribeKey, String publishKey) {
            this.subscribeKey = subscribeKey;
            this.publishKey = publishKey;
        }
    }

    /**
     * The references are final, but the Key objects they point to stay mutable.
     */
    private final Key hildaKey;
    private final Key specialUserKey;
    private final Key generalConversationKey;

    public PubNubKey(Key hildaKey, Key specialUserKey, Key generalConversationKey) {
        this.hildaKey = hildaKey;
        this.specialUserKey = specialUserKey;
        this.generalConversationKey = generalConversationKey;
    }

    public Key getHildaKey() {
        return hildaKey;
    }

    public Key getSpecialUserKey() {
        return specialUserKey;
    }

    public Key getGeneralConversationKey() {
        return generalConversationKey;
    }
}
