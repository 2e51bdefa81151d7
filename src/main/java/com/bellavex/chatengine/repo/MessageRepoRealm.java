/*
 * Maps a chat message between the in-memory Message model and a Realm row keyed by id. Rows are
 * made by the Builder or by fromMessage, and toMessage turns a row back into a Message. Every
 * public accessor delegates to a realmGet$ or realmSet$ method, so once the object is managed a
 * Realm proxy subclass can swap plain field access for database reads and writes. The string
 * constants hold field names for building queries, and both constructors store the sender role in
 * lower case.
 */
package com.bellavex.chatengine.repo;

import com.bellavex.chatengine.model.Message;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellavex_chatengine_repo_MessageRepoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MessageRepoRealm extends RealmObject
        implements com_bellavex_chatengine_repo_MessageRepoRealmRealmProxyInterface {

    /**
     * Field-name constants for Realm queries. Each must match its field's name exactly, so
     * renaming a field without updating its constant breaks every query that uses it.
     */
    public static final String ID = "id";
    public static final String PREVIOUS_ID = "previousId";
    public static final String TIMESTAMP = "timestamp";
    public static final String STATUS = "status";
    public static final String CHANNEL = "channel";
    public static final String TYPE = "type";
    public static final String SENDER_UUID = "senderUUID";
    public static final String SUBSCRIBE_KEY = "subscribeKey";
    public static final String SENDER_ID = "senderId";
    public static final String VISIBILITY = "visibility";
    public static final String SENDER_ROLE = "senderRole";

    /**
     * Realm treats two rows with the same id as the same message, so an insert-or-update with an
     * existing id replaces that row.
     */
    @PrimaryKey
    private String id;

    private String channel;

    private String previousId;

    private int visibility;

    private String senderId;

    private String type;

    private String senderName;

    private String senderRole;

    private long timestamp;

    private String json;

    private int status;

    /**
     * fromMessage fills this from the message timestamp, and the Builder takes it as given.
     * toMessage does not carry it back into the Message.
     */
    private long lastUpdated;

    private String senderUUID;

    private String subscribeKey;

    /**
     * Accessors go through realmGet$/realmSet$ rather than the field so that a managed proxy's
     * overrides are reached. On a managed object the field itself is not where the value lives.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getSenderId() {
        return realmGet$senderId();
    }

    public void setSenderId(String senderId) {
        realmSet$senderId(senderId);
    }

    public String getSenderName() {
        return realmGet$senderName();
    }

    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }

    public String getSenderRole() {
        return realmGet$senderRole();
    }

    public void setSenderRole(String senderRole) {
        realmSet$senderRole(senderRole);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getJson() {
        return realmGet$json();
    }

    public void setJson(String json) {
        realmSet$json(json);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public long getLastUpdated() {
        return realmGet$lastUpdated();
    }

    public void setLastUpdated(long lastUpdated) {
        realmSet$lastUpdated(lastUpdated);
    }

    public String getPreviousId() {
        return realmGet$previousId();
    }

    public void setPreviousId(String previousId) {
        realmSet$previousId(previousId);
    }

    public String getChannel() {
        return realmGet$channel();
    }

    /**
     * No-argument constructor that Realm requires. When the instance is a proxy, it binds the
     * object context before any field is touched.
     */
    public MessageRepoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSenderUUID() {
        return realmGet$senderUUID();
    }

    /**
     * Copies every builder field as is, except senderRole. builder.senderRole must be non-null
     * because it is lower-cased here: "Vendor" is stored as "vendor".
     */
    public MessageRepoRealm(final Builder builder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(builder.id);
        realmSet$previousId(builder.previousId);
        realmSet$senderId(builder.senderId);
        realmSet$senderName(builder.senderName);
        realmSet$senderRole(builder.senderRole.toLowerCase());
        realmSet$timestamp(builder.timestamp);
        realmSet$json(builder.json);
        realmSet$status(builder.status);
        realmSet$lastUpdated(builder.lastUpdated);
        realmSet$type(builder.type);
        realmSet$channel(builder.channel);
        realmSet$senderUUID(builder.senderUUID);
        realmSet$subscribeKey(builder.subscribeKey);
        realmSet$visibility(builder.visibility);
    }

    /**
     * Used only by fromMessage. getContent() is stored as json, and the message timestamp also
     * becomes lastUpdated, so a message with timestamp 1000 is stored with timestamp 1000 and
     * lastUpdated 1000. getSenderRole() must be non-null because it is lower-cased.
     */
    private MessageRepoRealm(final Message message) {
        realmSet$id(message.getId());
        realmSet$previousId(message.getPreviousId());
        realmSet$senderId(message.getSenderId());
        realmSet$senderName(message.getSenderName());
        realmSet$senderRole(message.getSenderRole().toLowerCase());
        realmSet$timestamp(message.getTimestamp());
        realmSet$json(message.getContent());
        realmSet$status(message.getStatus());
        realmSet$lastUpdated(message.getTimestamp());
        realmSet$type(message.getType());
        realmSet$channel(message.getChannel());
        realmSet$senderUUID(message.getSenderUuid());
        realmSet$subscribeKey(message.getSubscibeKey());
        realmSet$visibility(message.getVisibility());
    }

    public static MessageRepoRealm fromMessage(final Message message) {
        return new MessageRepoRealm(message);
    }

    /**
     * Returns null for a null row; otherwise it copies fields into a Message.Builder. It mixes
     * public getters and realmGet$ calls, and both reach the proxy on a managed object.
     * lastUpdated is dropped, and senderRole comes back in its stored lower-case form.
     */
    public static Message toMessage(final MessageRepoRealm mrr) {
        if (mrr == null) return null;

        return new Message.Builder(mrr.getId())
                .status(mrr.getStatus())
                .subscribeKey(mrr.realmGet$subscribeKey())
                .senderRole(mrr.getSenderRole())
                .senderName(mrr.getSenderName())
                .senderId(mrr.getSenderId())
                .senderUuid(mrr.getSenderUUID())
                .previousId(mrr.realmGet$previousId())
                .type(mrr.realmGet$type())
                .content(mrr.realmGet$json())
                .channel(mrr.realmGet$channel())
                .timestamp(mrr.realmGet$timestamp())
                .visibility(mrr.realmGet$visibility())
                .build();
    }

    /**
     * Equality depends on id alone, so two rows with the same id but different content are equal.
     * hashCode matches this by hashing only the id, and uses 0 when the id is null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageRepoRealm messageRepoRealm = (MessageRepoRealm) o;
        return getId().equals(messageRepoRealm.getId());
    }

    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    /**
     * Plain field access behind the proxy interface. On a managed object the proxy overrides these
     * methods to read and write the database instead.
     */
    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$json() {
        return json;
    }

    @Override
    public long realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public String realmGet$previousId() {
        return previousId;
    }

    @Override
    public String realmGet$senderId() {
        return senderId;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public String realmGet$senderRole() {
        return senderRole;
    }

    @Override
    public String realmGet$senderUUID() {
        return senderUUID;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$subscribeKey() {
        return subscribeKey;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$visibility() {
        return visibility;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$json(String json) {
        this.json = json;
    }

    @Override
    public void realmSet$lastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void realmSet$previousId(String previousId) {
        this.previousId = previousId;
    }

    @Override
    public void realmSet$senderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public void realmSet$senderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public void realmSet$senderRole(String senderRole) {
        this.senderRole = senderRole;
    }

    @Override
    public void realmSet$senderUUID(String senderUUID) {
        this.senderUUID = senderUUID;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$subscribeKey(String subscribeKey) {
        this.subscribeKey = subscribeKey;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$visibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Builds rows that need an id. Fields left unset keep Java defaults (null, or 0 for numbers).
     * senderRole is the exception: it must be set before build() because the constructor
     * lower-cases it.
     */
    public static class Builder {
        /*required*/
        private final String id;

        private int visibility;
        private String senderId;
        private String type;
        private String senderName;
        private String senderRole;
        private long timestamp;
        private String json;
        private String channel;
        private String previousId;
        private int status;
        private long lastUpdated;
        private String senderUUID;
        private String subscribeKey;

        public Builder(String id) {
            this.id = id;
        }

        public Builder type(final String type) {
            this.type = type;
            return this;
        }

        public Builder senderId(final String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder senderName(final String name) {
            this.senderName = name;
            return this;
        }

        public Builder senderRole(final String role) {
            this.senderRole = role;
            return this;
        }

        public Builder timestamp(final long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder json(final String json) {
            this.json = json;
            return this;
        }

        public Builder subscribeKey(final String subscribeKey) {
            this.subscribeKey = subscribeKey;
            return this;
        }

        public Builder visibility(final int visibility) {
            this.visibility = visibility;
            return this;
        }

        public Builder status(final int status) {
            this.status = status;
            return this;
        }

        /**
         * Unlike fromMessage, the builder lets lastUpdated differ from timestamp. If it is never
         * set, it stays 0.
         */
        public Builder lastUpdated(final long lastUpdated) {
            this.lastUpdated = lastUpdated;
            return this;
        }

        public Builder previousId(final String previousId) {
            this.previousId = previousId;
            return this;
        }

        public Builder channel(final String channel) {
            this.channel = channel;
            return this;
        }

        public Builder senderUUID(final String senderUUID) {
            this.senderUUID = senderUUID;
            return this;
        }

        /**
         * Returns a new unmanaged instance, which is not stored until it is handed to a Realm
         * write.
         */
        public MessageRepoRealm build() {
            return new MessageRepoRealm(this);
        }
    }
}
