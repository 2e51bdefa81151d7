/*
 * Wraps a chat message for publishing, optionally with push payloads for Apple and Google devices
 * under the pn_apns and pn_gcm keys. The one-argument constructor carries the message alone. The
 * two-argument one also builds both payloads from the given text and the message's sender fields.
 * setNotifType then changes the type in both payloads together.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubMessageItem {
    private PubNubMessage data;

    @SerializedName("pn_apns")
    private PnApns pnApns;

    @SerializedName("pn_gcm")
    private PnGcm pnGcm;

    public PubNubMessageItem(PubNubMessage pubNubMessage) {
        this.data = pubNubMessage;
    }

    /**
     * pubNubMessage must be non-null here, because the sender and sender role are read from it
     * immediately. The same text becomes the Apple alert and the Google message.
     */
    public PubNubMessageItem(PubNubMessage pubNubMessage, String message) {
        this.data = pubNubMessage;
        this.pnApns = new PnApns(message);
        this.pnGcm = new PnGcm(message, data.getSender(), data.getSenderRole());
    }

    public PubNubMessage getData() {
        return data;
    }

    public PnApns getPnApns() {
        return pnApns;
    }

    public PnGcm getPnGcm() {
        return pnGcm;
    }

    public void setNotifType(String notifType) {
        // Both payloads exist only after the two-argument constructor. On an item built with the
        // message alone, this call changes nothing.
        if (pnApns != null && pnGcm != null) {
            pnApns.setType(notifType);
            pnGcm.setType(notifType);
        }
    }

    /**
     * These are inner, non-static classes, so each payload object belongs to the item that created
     * it.
     */
    public class PnApns {
        @SerializedName("aps")
        public Aps aps;

        public PnApns(String alert) {
            this.aps = new Aps(alert);
        }

        public Aps getAps() {
            return aps;
        }

        public void setType(String type) {
            aps.setType(type);
        }

        /**
         * badge starts at 1, and type starts at "message" until setNotifType replaces it.
         */
        public class Aps {
            private int badge = 1;
            private String type = "message";
            private String alert;

            public Aps(String alert) {
                this.alert = alert;
            }

            public String getAlert() {
                return alert;
            }

            public int getBadge() {
                return badge;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    public class PnGcm {
        @SerializedName("data")
        public Data data;

        public PnGcm(String message, String sender, String senderRole) {
            this.data = new Data(message, sender, senderRole);
        }

        public Data getData() {
            return data;
        }

        public void setType(String type) {
            this.data.setType(type);
        }

        public class Data {
            /**
             * The title is a fixed string set here, not taken from the message or its sender.
             */
            private String title = "Hilda";
            private String message;
            private String type = "message";
            private String senderId;
            private String senderRole;

            public Data(String message, String sender, String senderRole) {
                this.message = message;
                this.senderId = sender;
                this.senderRole = senderRole;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                // Cuts long text to its first 300 characters. A 450-character message returns
                // characters 0 to 299, while a message of exactly 300 is returned whole. Only this
                // getter cuts; the field keeps the full text. The message must be non-null, since
                // length() is called on it.
                if (message.length() > 300) {
                    return message.substring(0, 300);
                }

                return message;
            }

            public String getType() {
                return type;
            }

            public String getSenderId() {
                return senderId;
            }

            public String getSenderRole() {
                return senderRole;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
