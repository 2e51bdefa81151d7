/*
 * Stand-in for the Realm annotation processor's proxy interface of com.bellavex.chatengine.repo.ParticipantRealm:
 * the realmGet$/realmSet$ accessors that the model implements (written from the model's methods).
 */
package io.realm;

public interface com_bellavex_chatengine_repo_ParticipantRealmRealmProxyInterface {
    int realmGet$chatStatus();
    String realmGet$cover();
    long realmGet$id();
    long realmGet$messageDeliveredTimestamp();
    long realmGet$messageReadTimestamp();
    String realmGet$name();
    int realmGet$status();
    String realmGet$tagline();
    int realmGet$type();
    int realmGet$unreadCount();
    String realmGet$uuid();
    void realmSet$chatStatus(int chatStatus);
    void realmSet$cover(String cover);
    void realmSet$id(long id);
    void realmSet$messageDeliveredTimestamp(long messageDeliveredTimestamp);
    void realmSet$messageReadTimestamp(long messageReadTimestamp);
    void realmSet$name(String name);
    void realmSet$status(int status);
    void realmSet$tagline(String tagline);
    void realmSet$type(int type);
    void realmSet$unreadCount(int unreadCount);
    void realmSet$uuid(String uuid);
}
