/*
 * Stand-in for the Realm annotation processor's proxy interface of com.bellavex.chatengine.repo.MessageRepoRealm:
 * the realmGet$/realmSet$ accessors that the model implements (written from the model's methods).
 */
package io.realm;

public interface com_bellavex_chatengine_repo_MessageRepoRealmRealmProxyInterface {
    String realmGet$channel();
    String realmGet$id();
    String realmGet$json();
    long realmGet$lastUpdated();
    String realmGet$previousId();
    String realmGet$senderId();
    String realmGet$senderName();
    String realmGet$senderRole();
    String realmGet$senderUUID();
    int realmGet$status();
    String realmGet$subscribeKey();
    long realmGet$timestamp();
    String realmGet$type();
    int realmGet$visibility();
    void realmSet$channel(String channel);
    void realmSet$id(String id);
    void realmSet$json(String json);
    void realmSet$lastUpdated(long lastUpdated);
    void realmSet$previousId(String previousId);
    void realmSet$senderId(String senderId);
    void realmSet$senderName(String senderName);
    void realmSet$senderRole(String senderRole);
    void realmSet$senderUUID(String senderUUID);
    void realmSet$status(int status);
    void realmSet$subscribeKey(String subscribeKey);
    void realmSet$timestamp(long timestamp);
    void realmSet$type(String type);
    void realmSet$visibility(int visibility);
}
