package com.bellavex.chatengine.repo;

import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.model.Participant;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.jakewharton.rxrelay.PublishRelay;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * Realm-backed store for messages and conversations that publishes every change it makes through
 * two relays. Status 4 is delivered and 5 is read, as set by setStatusDelivered and setStatusRead.
 */
public class RealmMessageRepo implements MessageRepo {

    /**
     * PublishRelay never replays, so subscribers see only the changes made after they subscribe.
     */
    private PublishRelay<Message> mUpdatedMessageObservable;
    private PublishRelay<Conversation> mUpdatedConversationObservable;

    public RealmMessageRepo() {
        mUpdatedMessageObservable = PublishRelay.create();
        mUpdatedConversationObservable = PublishRelay.create();
    }

    /**
     * Each query and transaction runs on the default Realm of the calling thread.
     */
    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    @Override
    public List<Message> getLatestMessages(String channel, int limit) {
        RealmResults<MessageRepoRealm> latestMessages = realm().where(MessageRepoRealm.class)
                .equalTo("channel", channel)
                .sort("timestamp", Sort.ASCENDING)
                .findAll();
        int count = latestMessages.size();
        if (count < limit) limit = count;
        List<MessageRepoRealm> result = latestMessages.subList(count - limit, count);
        List<Message> messages = new ArrayList<>();
        for (MessageRepoRealm messageRepoRealm : result) {
            messages.add(MessageRepoRealm.toMessage(messageRepoRealm));
        }
        return messages;
    }

    @Override
    public List<Message> getMessageBefore(long timestamp, String channel, int limit) {
        RealmResults<MessageRepoRealm> latestMessages = realm().where(MessageRepoRealm.class)
                .lessThan("timestamp", timestamp)
                .equalTo("channel", channel)
                .sort("timestamp", Sort.DESCENDING)
                .findAll();
        int count = latestMessages.size();
        //do not subtract end, always get messages from bottom
        //not from the row that in the middle of scroll
        if (count < limit) limit = count;
        List<MessageRepoRealm> result = latestMessages.subList(0, limit);
        List<Message> messages = new ArrayList<>();
        for (MessageRepoRealm messageRepoRealm : result) {
            messages.add(MessageRepoRealm.toMessage(messageRepoRealm));
        }
        return messages;
    }

    @Override
    public List<Message> getMessageAfter(long timestamp, String channel) {
        RealmResults<MessageRepoRealm> latestMessages = realm().where(MessageRepoRealm.class)
                .greaterThan("timestamp", timestamp)
                .equalTo("channel", channel)
                .sort("timestamp", Sort.ASCENDING)
                .findAll();
        List<Message> messages = new ArrayList<>();
        for (MessageRepoRealm messageRepoRealm : latestMessages) {
            messages.add(MessageRepoRealm.toMessage(messageRepoRealm));
        }
        return messages;
    }

    @Override
    public void save(Message message) {
        realm().executeTransaction(realm -> {
            MessageRepoRealm messageRepoRealm = realm.where(MessageRepoRealm.class)
                    .equalTo("id", message.getId())
                    .findFirst();

            // Look the message up before overwriting it, so its stored status is still readable.
            // Only a message that already existed is published here.
            if (messageRepoRealm == null) {
                messageRepoRealm = realm.copyToRealmOrUpdate(MessageRepoRealm.fromMessage(message));
            } else {
                int status = messageRepoRealm.getStatus();
                messageRepoRealm = realm.copyToRealmOrUpdate(MessageRepoRealm.fromMessage(message));

                // keep delivered / read status of the stored message
                if (status == Message.READ || status == Message.DELIVERED) {
                    messageRepoRealm.setStatus(status);
                }
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(messageRepoRealm));
            }

            ConversationRealm conversationRealm = realm.where(ConversationRealm.class)
                    .equalTo("messageChannel", message.getChannel())
                    .findFirst();

            if (conversationRealm != null) {
                // Read is checked first because it outranks delivered. Both comparisons are
                // strict, so a message at exactly the other side's timestamp keeps its status.
                // This result overrides the status restored above.
                if (message.getTimestamp() < conversationRealm.otherParticipantLatestReadTimestamp()) {
                    messageRepoRealm.setStatus(Message.READ);
                } else if (message.getTimestamp() < conversationRealm.otherParticipantLatestDeliveredTimestamp()) {
                    messageRepoRealm.setStatus(Message.DELIVERED);
                }

                // A message that already existed is published a second time here when its
                // conversation exists.
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(messageRepoRealm));
            }

            if (conversationRealm != null) {
                // The preview only moves forward. A message with an equal or older timestamp
                // leaves it unchanged.
                if (conversationRealm.getMessage() == null ||
                        conversationRealm.getMessage().getTimestamp() < message.getTimestamp()) {
                    conversationRealm.setMessage(messageRepoRealm);
                    conversationRealm.setTimetoken(message.getTimestamp());

                    // A null sender counts as someone else, so it also raises my unread count.
                    if (message.getSenderUuid() != null &&
                            !message.getSenderUuid().equals(conversationRealm.getMe().getUuid())) {
                        //update me chat status
                        conversationRealm.getMe().setChatStatus(Participant.UNREAD);
                        conversationRealm.getMe().setUnreadCount(conversationRealm.getMe().getUnreadCount() + 1);
                    }

                    mUpdatedConversationObservable.call(ConversationRealm.toConversation(conversationRealm));
                }
            }
        });
    }

    @Override
    public void save(Conversation conversation) {
        realm().executeTransaction(realm -> {
            MessageRepoRealm messageRepoRealm = null;
            RealmResults<MessageRepoRealm> messages = realm.where(MessageRepoRealm.class)
                    .equalTo("channel", conversation.getMessageChannel())
                    .sort("timestamp", Sort.DESCENDING)
                    .findAll();

            // Sorted newest first, so first() is the latest stored message in the channel.
            if (!messages.isEmpty()) {
                messageRepoRealm = messages.first();
                if (conversation.getMessage() != null &&
                        conversation.getMessage().getTimestamp() > messageRepoRealm.getTimestamp()) {
                    int status = messageRepoRealm.getStatus();
                    messageRepoRealm = realm.copyToRealmOrUpdate(messageRepoRealm);
                    if (status == Message.DELIVERED || status == Message.READ) {
                        messageRepoRealm.setStatus(status);
                    }
                }
            } else if (conversation.getMessage() != null) {
                messageRepoRealm = realm.copyToRealmOrUpdate(MessageRepoRealm.fromMessage(conversation.getMessage()));
                messageRepoRealm.setStatus(getMessageStatus(conversation));
                realm.insertOrUpdate(messageRepoRealm);
            }

            // Built from the incoming conversation, so its stored fields are replaced. Only the
            // message link is taken from local data.
            ConversationRealm conversationRealm = ConversationRealm.fromConversation(conversation);
            if (messageRepoRealm != null) {
                conversationRealm.setMessage(messageRepoRealm);
            }

            realm.insertOrUpdate(conversationRealm);
            mUpdatedConversationObservable.call(ConversationRealm.toConversation(conversationRealm));
        });
    }

    /**
     * Read wins over delivered. Anything else is 2.
     */
    private int getMessageStatus(Conversation conversation) {
        if (conversation.isRead()) {
            return Message.READ;
        }

        if (conversation.isDelivered()) {
            return Message.DELIVERED;
        }

        return Message.SENT;
    }

    @Override
    public void update(Conversation conversation) {
        mUpdatedConversationObservable.call(conversation);
    }

    @Override
    public Message getLatestMessageFrom(String senderId, String senderRole, String senderUUID, String channel) {
        // A message matches on the senderId and senderRole pair, or on senderUUID alone, and must
        // be in the given channel. The newest match is returned, or null if there is none.
        RealmResults<MessageRepoRealm> result = realm()
                .where(MessageRepoRealm.class)
                .beginGroup()
                .equalTo("senderId", senderId).equalTo("senderRole", senderRole)
                .or()
                .equalTo("senderUUID", senderUUID)
                .endGroup()
                .equalTo("channel", channel)
                .sort("timestamp", Sort.DESCENDING)
                .findAll();

        if (result.size() > 0) {
            return MessageRepoRealm.toMessage(result.first());
        }

        return null;
    }

    @Override
    public void setMessageStatus(String messageId, int status) {
        realm().executeTransaction(realm -> {
            MessageRepoRealm dbMessage = realm.where(MessageRepoRealm.class)
                    .equalTo("id", messageId)
                    .findFirst();
            if (dbMessage != null) {
                dbMessage.setStatus(status);
                dbMessage.setLastUpdated(new DateTime().getMillis());
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(dbMessage));
            }
        });
    }

    @Override
    public void setMessageTimestamp(String messageId, Long timestamp) {
        realm().executeTransaction(realm -> {
            MessageRepoRealm dbMessage = realm.where(MessageRepoRealm.class)
                    .equalTo("id", messageId)
                    .findFirst();
            if (dbMessage != null) {
                dbMessage.setTimestamp(timestamp);
                dbMessage.setLastUpdated(new DateTime().getMillis());
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(dbMessage));
            }
        });
    }

    @Override
    public void updateMessageSenderName(String senderId, String senderName) {
        realm().executeTransaction(realm -> {
            RealmResults<MessageRepoRealm> messageInDb = realm
                    .where(MessageRepoRealm.class)
                    .equalTo("senderId", senderId)
                    .findAll();

            if (messageInDb.size() > 0) {
                for (MessageRepoRealm message : messageInDb) {
                    message.setSenderName(senderName);
                    message.setLastUpdated(new DateTime().getMillis());
                    mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(message));
                }
            }
        });
    }

    @Override
    public Observable<Message> updatedMessageObservable() {
        return mUpdatedMessageObservable;
    }

    @Override
    public void setStatusDelivered(long timestamp, String channel) {
        realm().executeTransaction(realm -> {

            // Only status 2 moves to 4, and only below the timestamp. Messages at 1, 3 or 5 are
            // not touched.
            RealmResults<MessageRepoRealm> deliveredMessages = realm.where(MessageRepoRealm.class)
                    .lessThan("timestamp", timestamp)
                    .equalTo("status", Message.SENT)
                    .equalTo("channel", channel)
                    .findAll();

            for (MessageRepoRealm message : deliveredMessages) {
                message.setStatus(Message.DELIVERED);
                message.setLastUpdated(new DateTime().getMillis());
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(message));
            }

            MessageRepoRealm messageRepoRealm = realm.where(MessageRepoRealm.class)
                    .equalTo("channel", channel)
                    .sort("timestamp", Sort.DESCENDING)
                    .findFirst();

            ConversationRealm conversationRealm = realm.where(ConversationRealm.class)
                    .equalTo("messageChannel", channel)
                    .findFirst();


            if (conversationRealm != null) {
                //set latest message
                conversationRealm.setMessage(messageRepoRealm);
                // The timetoken becomes the passed timestamp, not the latest message's timestamp.
                conversationRealm.setTimetoken(timestamp);
                mUpdatedConversationObservable.call(ConversationRealm.toConversation(conversationRealm));
            }
        });
    }

    @Override
    public void setStatusRead(long timetoken, String channel, String uuid) {
        realm().executeTransaction(realm -> {
            // Both 2 and 4 become 5 below the timetoken. Status 1 and 3 stay as they are.
            RealmResults<MessageRepoRealm> messages = realm.where(MessageRepoRealm.class)
                    .lessThan("timestamp", timetoken)
                    .equalTo("channel", channel)
                    .beginGroup()
                    .equalTo("status", Message.SENT)
                    .or()
                    .equalTo("status", Message.DELIVERED)
                    .endGroup()
                    .findAll();

            for (MessageRepoRealm dbMessage : messages) {
                dbMessage.setStatus(Message.READ);
                dbMessage.setLastUpdated(new DateTime().getMillis());
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(dbMessage));
            }

            MessageRepoRealm messageRepoRealm = realm.where(MessageRepoRealm.class)
                    .equalTo("channel", channel)
                    .sort("timestamp", Sort.DESCENDING)
                    .findFirst();

            ConversationRealm conversationRealm = realm().where(ConversationRealm.class)
                    .equalTo("messageChannel", channel)
                    .findFirst();

            if (conversationRealm != null) {
                // reset unread state only when I read a message sent by someone else
                boolean sentBySelf = conversationRealm.getMe().getUuid().equals(messageRepoRealm.getSenderUUID());
                // uuid is the participant who read. The unread state resets only when that
                // participant is me and the latest message came from someone else.
                boolean isMe = uuid.equals(conversationRealm.getMe().getUuid());

                if (!sentBySelf && isMe) {
                    //update my chat status
                    conversationRealm.getMe().setChatStatus(Participant.READ);
                    conversationRealm.getMe().setUnreadCount(0);
                }

                //set latest message
                conversationRealm.setMessage(messageRepoRealm);
                conversationRealm.setTimetoken(timetoken);
                mUpdatedConversationObservable.call(ConversationRealm.toConversation(conversationRealm));
            }
        });
    }

    @Override
    public void clear() {
        // This wipes the whole default Realm, including conversations.
        realm().executeTransaction(realm ->
                realm.deleteAll());
    }

    @Override
    public Observable<Boolean> delete(String messageId) {
        // The work runs on every subscription. It emits true if a message was deleted and false if
        // none had that id.
        return Observable.create(subscriber -> {
            realm().executeTransaction(realm -> {
                MessageRepoRealm messageRepoRealm = realm.where(MessageRepoRealm.class)
                        .equalTo("id", messageId)
                        .findFirst();

                if (messageRepoRealm != null) {
                    // This must run before deleteFromRealm, because it reads the channel and id of
                    // the message being deleted.
                    updateConversationWhenDeletingMessage(realm, messageRepoRealm);
                    messageRepoRealm.deleteFromRealm();
                    subscriber.onNext(true);
                } else {
                    subscriber.onNext(false);
                }
                subscriber.onCompleted();
            });
        });
    }

    private void updateConversationWhenDeletingMessage(Realm realm, MessageRepoRealm messageRepoRealm) {
        ConversationRealm conversationRealm = realm.where(ConversationRealm.class)
                .equalTo("messageChannel", messageRepoRealm.getChannel())
                .findFirst();

        RealmResults<MessageRepoRealm> messages = realm.where(MessageRepoRealm.class)
                .equalTo("channel", messageRepoRealm.getChannel())
                .sort("timestamp", Sort.DESCENDING)
                .findAll();

        if (conversationRealm != null && !messages.isEmpty()) {
            // This only matters when the conversation preview is the message being deleted.
            // Otherwise the conversation is left alone.
            if (!conversationRealm.getMessage().getId().equals(messageRepoRealm.getId())) {
                return;
            }

            // The list still holds the message about to be deleted, so a size of 1 means it is the
            // last one in the channel and the conversation goes with it. Otherwise index 1, the
            // second newest, becomes the preview.
            if (messages.size() == 1) {
                conversationRealm.deleteFromRealm();
            } else if (messages.size() > 1) {
                conversationRealm.setMessage(messages.get(1));
            }
        }
    }

    @Override
    public void update(Message message) {
        realm().executeTransaction(realm -> {
            MessageRepoRealm messageRepoRealm = realm.where(MessageRepoRealm.class)
                    .equalTo("id", message.getId())
                    .findFirst();

            if (messageRepoRealm != null) {
                realm.insertOrUpdate(MessageRepoRealm.fromMessage(message));
            }
        });
    }

    @Override
    public void cancelAllPendingMessages() {
        realm().executeTransaction(realm -> {
            RealmResults<MessageRepoRealm> messageRepoRealm = realm.where(MessageRepoRealm.class)
                    .equalTo("status", Message.SENDING)
                    .findAll();

            for (MessageRepoRealm message : messageRepoRealm) {
                message.setStatus(Message.FAILED);
                mUpdatedMessageObservable.call(MessageRepoRealm.toMessage(message));
            }
        });
    }

    @Override
    public boolean previousMessageExists(Message message) {
        MessageRepoRealm messageRepoRealm = realm().where(MessageRepoRealm.class)
                .equalTo("id", message.getPreviousId())
                .findFirst();
        return messageRepoRealm != null;
    }

    @Override
    public PublishRelay<Conversation> updatedConversationObservable() {
        return mUpdatedConversationObservable;
    }

    @Override
    public Observable<Integer> markConversationAsRead(final Channel[] channels) {
        return Observable.create(subscriber -> {
            realm().executeTransaction(realm -> {
                int unreadCount = 0;
                for (Channel channel : channels) {
                    ConversationRealm conversationRealm = realm.where(ConversationRealm.class)
                            .equalTo("messageChannel", channel.getMessageChannel())
                            .findFirst();

                    if (conversationRealm != null) {
                        conversationRealm.getMe().setChatStatus(Participant.READ);
                        unreadCount += conversationRealm.getMe().getUnreadCount();
                        conversationRealm.getMe().setUnreadCount(0);
                    }
                }

                subscriber.onNext(unreadCount);
                subscriber.onCompleted();
            });
        });
    }

    @Override
    public Observable<Integer> markConversationAsUnread(final String[] channels) {
        return Observable.create(subscriber -> {
            realm().executeTransaction(realm -> {
                for (String channel : channels) {
                    ConversationRealm conversationRealm = realm.where(ConversationRealm.class)
                            .equalTo("messageChannel", channel)
                            .findFirst();

                    if (conversationRealm != null) {
                        conversationRealm.getMe().setChatStatus(Participant.UNREAD);
                    }
                }
                subscriber.onNext(0);
                subscriber.onCompleted();
            });
        });
    }

    @Override
    public void removeConversation(final String[] channels) {
        realm().executeTransaction(realm -> {
            for (String channel : channels) {
                ConversationRealm conversationRealm = realm.where(ConversationRealm.class)
                        .equalTo("messageChannel", channel)
                        .findFirst();
                conversationRealm.deleteFromRealm();
            }
        });
    }

    @Override
    public boolean isConversationExist(Message message) {
        ConversationRealm conversationRealm = realm().where(ConversationRealm.class)
                .equalTo("messageChannel", message.getChannel())
                .findFirst();

        return conversationRealm != null;
    }

    @Override
    public Channel getChannel(final String channelId) {
        ConversationRealm conversationRealm = realm().where(ConversationRealm.class)
                .equalTo("messageChannel", channelId)
                .or()
                .equalTo("typingChannel", channelId)
                .or()
                .equalTo("statusChannel", channelId)
                .findFirst();

        if (conversationRealm == null) {
            return null;
        }

        return new Channel(
                conversationRealm.getMessageChannel(),
                conversationRealm.getTypingChannel(),
                conversationRealm.getStatusChannel());
    }

    @Override
    public List<Conversation> getAllConversations(String subscribeKey) {
        RealmResults<ConversationRealm> latestConversations = realm().where(ConversationRealm.class)
                .equalTo("subscribeKey", subscribeKey)
                .sort("timetoken", Sort.DESCENDING)
                .findAll();


        int count = latestConversations.size();
        List<ConversationRealm> result = latestConversations.subList(0, count);
        List<Conversation> conversations = new ArrayList<>();
        for (ConversationRealm conversationRealm : result) {
            conversations.add(ConversationRealm.toConversation(conversationRealm));
        }
        return conversations;
    }

    @Override
    public Conversation getConversations(String subscribeKey, ParticipantInput... participantInputs) {
        RealmQuery<ConversationRealm> realmQuery = realm().where(ConversationRealm.class);
        realmQuery.beginGroup();
        for (int i = 0; i < participantInputs.length; i++) {
            realmQuery.equalTo("participants.uuid", participantInputs[i].getUuid());
        }
        realmQuery.endGroup();
        realmQuery.equalTo("subscribeKey", subscribeKey);

        RealmResults<ConversationRealm> conversations = realmQuery.findAll();
        if (conversations.size() > 0) {
            return ConversationRealm.toConversation(conversations.first());
        } else {
            return null;
        }
    }

    @Override
    public Conversation getConversation(String channel) {
        ConversationRealm conversationRealm = realm().where(ConversationRealm.class)
                .equalTo("messageChannel", channel)
                .findFirst();
        if (conversationRealm != null) {
            return ConversationRealm.toConversation(conversationRealm);
        } else {
            return null;
        }
    }

    @Override
    public int getUnreadCount() {
        RealmResults<ConversationRealm> conversationRealms = realm().where(ConversationRealm.class).findAll();
        int unread = 0;
        for (int i = 0; i < conversationRealms.size(); i++) {
            if (conversationRealms.get(i).getMe().getChatStatus() == Participant.UNREAD &&
                    conversationRealms.get(i).getMe().getUnreadCount() == 0) {
                unread++;
            } else if (conversationRealms.get(i).getMe().getChatStatus() == Participant.UNREAD) {
                unread += conversationRealms.get(i).getMe().getUnreadCount();
            }
        }

        return unread;
    }
}
