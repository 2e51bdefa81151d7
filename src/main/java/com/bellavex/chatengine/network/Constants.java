/*
 * Groups fixed string keys under the nested Request class, so callers write them as
 * Constants.Request.NAME.
 */
package com.bellavex.chatengine.network;

public class Constants {
    /**
     * Request is a non-static inner class, but its fields are compile-time String constants, so
     * they can be read without an enclosing instance.
     */
    public class Request {
        public static final String NEXT = "next";
        public static final String PREV = "prev";
        public static final String FIRST = "first";
        public static final String CHANNELS = "channels";
        public static final String CHANNEL = "channel";
        public static final String PARTICIPANTS = "participants";
        public static final String PARTICIPANT_TYPES = "participantTypes";
        public static final String PARTICIPANT_TYPE = "participantType";
        public static final String ATTACHMENT_TYPE = "attachmentType";
        public static final String FILTER = "filter";
        public static final String UUID = "uuid";
        public static final String SUBSCRIBE_KEY = "subscribeKey";
    }
}
