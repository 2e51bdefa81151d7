/*
 * Stand-in for Realm's io.realm.RealmObject, the base class of the Realm models. An object is
 * managed once a Realm stored it (Realm.copyToRealmOrUpdate / insertOrUpdate) or returned it from
 * a query; the in-memory store keeps that very object, so its setters change the stored data.
 */
package io.realm;

public abstract class RealmObject {

    /** The store that holds this object, or null while it is unmanaged. */
    transient RealmStore realm$store;

    /**
     * Deletes this managed object from its Realm; links to it become null and lists drop it.
     * Like Realm, it needs a write transaction and a managed object.
     */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.delete(this);
    }
}
