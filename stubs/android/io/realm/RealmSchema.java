/*
 * Stand-in for Realm's io.realm.RealmSchema: the model classes of a DynamicRealm, by simple name.
 */
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The schema of a stored class, or null when the store holds no such class. */
    public RealmObjectSchema get(String className) {
        return store.objectsOf(className) == null ? null : new RealmObjectSchema(store, className);
    }
}
