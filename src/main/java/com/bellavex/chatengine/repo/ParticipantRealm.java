/*
 * Maps a chat participant between the Participant model and a Realm row keyed by a numeric id.
 * fromParticipant and fromParticipants turn models into unmanaged rows, and toParticipant rebuilds
 * a model from a row field by field. Accessors go through realmGet$/realmSet$ so a managed proxy
 * can redirect them to the database. The unpublished-vendor flag is folded into the integer status
 * when a row is built.
 */
package com.bellavex.chatengine.repo;

import com.bellavex.chatengine.model.Participant;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellavex_chatengine_repo_ParticipantRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class ParticipantRealm extends RealmObject
        implements com_bellavex_chatengine_repo_ParticipantRealmRealmProxyInterface {

    /**
     * Query field-name constants. Each must match its field's name exactly.
     */
    public static final String UUID = "uuid";

    public static final String TAGLINE = "tagline";

    private String uuid;
    private String tagline;
    private String cover;
    private String name;
    /**
     * The primary key is the numeric id, not uuid, so two participants that share a uuid but have
     * different ids are stored as separate rows.
     */
    @PrimaryKey
    private long id;
    private int type;
    private int unreadCount;
    private int chatStatus;
    private int status;
    private long messageDeliveredTimestamp;
    private long messageReadTimestamp;

    /**
     * No-argument constructor that Realm requires. It binds the proxy's object context before any
     * field access.
     */
    public ParticipantRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTagline() {
        return realmGet$tagline();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getCover() {
        return realmGet$cover();
    }

    public int getChatStatus() {
        return realmGet$chatStatus();
    }

    public void setChatStatus(int chatStatus) {
        realmSet$chatStatus(chatStatus);
    }

    public int getType() {
        return realmGet$type();
    }

    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public long getMessageDeliveredTimestamp() {
        return realmGet$messageDeliveredTimestamp();
    }

    public long getMessageReadTimestamp() {
        return realmGet$messageReadTimestamp();
    }

    /**
     * status encodes the unpublished-vendor flag: true is stored as 0 and false as 1.
     * toParticipant passes that integer back unchanged, so a published vendor is rebuilt with
     * status 1.
     */
    private ParticipantRealm(final Participant participant) {
        realmSet$id(participant.getId());
        realmSet$name(participant.getName());
        realmSet$cover(participant.getCover());
        realmSet$chatStatus(participant.getChatStatus());
        realmSet$type(participant.getType());
        realmSet$unreadCount(participant.getUnreadCount());
        realmSet$uuid(participant.getUuid());
        realmSet$status(participant.isUnpublishedVendor() ? 0 : 1);
        realmSet$messageDeliveredTimestamp(participant.getMessageDeliveredTimestamp());
        realmSet$messageReadTimestamp(participant.getMessageReadTimestamp());
        realmSet$tagline(participant.getTagline());
    }

    public static ParticipantRealm fromParticipant(final Participant participant) {
        return new ParticipantRealm(participant);
    }

    /**
     * Converts each participant in list order into one row, keeping duplicates. An empty list
     * gives an empty list, and a null list throws NullPointerException in the loop.
     */
    public static List<ParticipantRealm> fromParticipants(final List<Participant> participants) {
        final List<ParticipantRealm> realms = new ArrayList<>();
        for (Participant participant : participants) {
            realms.add(ParticipantRealm.fromParticipant(participant));
        }
        return realms;
    }

    /**
     * Expects a non-null row, since a null pr throws on the first getter. The arguments must stay
     * in the Participant constructor's parameter order: several are ints or longs of the same
     * type, so a swapped pair would still compile.
     */
    public static Participant toParticipant(final ParticipantRealm pr) {
        return new Participant(
                pr.getId(),
                pr.getCover(),
                pr.getName(),
                pr.getChatStatus(),
                pr.getType(),
                pr.getUnreadCount(),
                pr.getUuid(),
                pr.getStatus(),
                pr.getMessageDeliveredTimestamp(),
                pr.getMessageReadTimestamp(),
                pr.getTagline()
        );
    }

    /**
     * Plain field access behind the proxy interface. On a managed object the proxy overrides these
     * methods to use the database.
     */
    @Override
    public int realmGet$chatStatus() {
        return chatStatus;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$messageDeliveredTimestamp() {
        return messageDeliveredTimestamp;
    }

    @Override
    public long realmGet$messageReadTimestamp() {
        return messageReadTimestamp;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$tagline() {
        return tagline;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$chatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    @Override
    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$messageDeliveredTimestamp(long messageDeliveredTimestamp) {
        this.messageDeliveredTimestamp = messageDeliveredTimestamp;
    }

    @Override
    public void realmSet$messageReadTimestamp(long messageReadTimestamp) {
        this.messageReadTimestamp = messageReadTimestamp;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$tagline(String tagline) {
        this.tagline = tagline;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

}
