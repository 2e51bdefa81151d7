/*
 * Stores a Conversation in Realm. fromConversation copies the channels, timetoken, cursor,
 * subscribe key, optional message and "me", and the participants, converting the nested objects to
 * their Realm types. toConversation builds a Conversation back from a stored row. The string
 * constants name fields for Realm queries. Two helpers scan every participant other than "me" for
 * the newest delivered or read timestamp.
 */
package com.bellavex.chatengine.repo;

import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Participant;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ConversationRealm extends RealmObject {

    /**
     * Realm queries use these strings as field names, so they must match the field names below
     * exactly.
     */
    public static final String ID = "id";
    public static final String MESSAGE_CHANNEL = "messageChannel";
    public static final String TIMETOKEN = "timetoken";
    public static final String STATUS_CHANNEL = "statusChannel";
    public static final String TYPING_CHANNEL = "typingChannel";
    public static final String SUBSCRIBE_KEY = "subscribeKey";
    /**
     * A dotted link path that lets a query match conversations by the uuid of any participant in
     * the list.
     */
    public static final String PARTICIPANTS_UUID = "participants.uuid";
    @PrimaryKey
    private long id;
    private String messageChannel;
    private String statusChannel;
    private String typingChannel;
    /**
     * Null when the source conversation has no message.
     */
    private MessageRepoRealm message;
    private long timetoken;
    /**
     * Null when the source has no "me"; both timestamp helpers then return 0.
     */
    private ParticipantRealm me;
    private String subscribeKey;

    private String cursor;
    private RealmList<ParticipantRealm> participants;

    /**
     * Realm needs a public no-arg constructor to create managed instances.
     */
    public ConversationRealm() {
    }

    /**
     * An object built with new is unmanaged until it is copied into a Realm.
     */
    private ConversationRealm(Conversation conversation) {
        this.id = conversation.getId();
        this.messageChannel = conversation.getMessageChannel();
        this.typingChannel = conversation.getTypingChannel();
        this.statusChannel = conversation.getStatusChannel();
        this.message = (conversation.getMessage() == null) ? null : MessageRepoRealm.fromMessage(conversation.getMessage());
        this.timetoken = conversation.getTimetoken();
        this.me = (conversation.getMe() != null) ? ParticipantRealm.fromParticipant(conversation.getMe()) : null;
        this.cursor = conversation.getCursor();
        // participants is never null after construction and stays empty when the source list is
        // null.
        this.participants = new RealmList<>();
        if (conversation.getParticipants()!=null) {
            participants.addAll(ParticipantRealm.fromParticipants(conversation.getParticipants()));
        } else {
            participants.addAll(new ArrayList<>());
        }
        this.subscribeKey = conversation.getSubscribeKey();
    }

    public long getId() {
        return id;
    }

    public String getMessageChannel() {
        return messageChannel;
    }

    public String getTypingChannel() {
        return typingChannel;
    }

    public String getStatusChannel() {
        return statusChannel;
    }

    public MessageRepoRealm getMessage() {
        return message;
    }

    public void setMessage(MessageRepoRealm message) {
        this.message = message;
    }

    public long getTimetoken() {
        return timetoken;
    }

    public void setTimetoken(long timetoken) {
        this.timetoken = timetoken;
    }

    public ParticipantRealm getMe() {
        return me;
    }

    public RealmList<ParticipantRealm> getParticipants() {
        return participants;
    }

    public String getCursor() {
        return cursor;
    }

    public String getSubscribeKey() {
        return subscribeKey;
    }

    public static ConversationRealm fromConversation(Conversation conversation) {
        return new ConversationRealm(conversation);
    }

    /**
     * The Conversation constructor here gets neither timetoken nor me, so those stored values are
     * not copied back.
     */
    public static Conversation toConversation(ConversationRealm conversationRealm) {
        List<Participant> participantList = new ArrayList<Participant>();
        for (ParticipantRealm item : conversationRealm.getParticipants()) {
            participantList.add(ParticipantRealm.toParticipant(item));
        }

        return new Conversation(
                conversationRealm.getId(),
                conversationRealm.getMessageChannel(),
                conversationRealm.getTypingChannel(),
                conversationRealm.getStatusChannel(),
                MessageRepoRealm.toMessage(conversationRealm.getMessage()),
                participantList,
                conversationRealm.getCursor(),
                conversationRealm.getSubscribeKey()
        );
    }

    /**
     * Returns the highest delivered timestamp among the other participants. For example, with me =
     * "a" and participants a(900), b(700) and c(1200), "a" is skipped and the result is 1200. It
     * returns 0 when me is null or there are no other participants.
     */
    public long otherParticipantLatestDeliveredTimestamp() {
        ParticipantRealm participantRealm = getMe();
        if (participantRealm == null) {
            return 0L;
        }

        // Starting at 0 means a participant whose timestamp is 0 or negative never raises the
        // result.
        long timestamp = 0L;

        for(ParticipantRealm item : getParticipants()) {
            if (item.getUuid().equals(participantRealm.getUuid())) {
                continue;
            }

            if (timestamp < item.getMessageDeliveredTimestamp()) {
                timestamp = item.getMessageDeliveredTimestamp();
            }
        }

        return timestamp;
    }

    /**
     * Uses the same skip-and-max scan as the delivered variant, applied to read timestamps.
     */
    public long otherParticipantLatestReadTimestamp() {
        ParticipantRealm participantRealm = getMe();
        if (participantRealm == null) {
            return 0L;
        }

        long timestamp = 0L;

        for(ParticipantRealm item : getParticipants()) {
            if (item.getUuid().equals(participantRealm.getUuid())) {
                continue;
            }

            if (timestamp < item.getMessageReadTimestamp()) {
                timestamp = item.getMessageReadTimestamp();
            }
        }

        return timestamp;
    }
}
