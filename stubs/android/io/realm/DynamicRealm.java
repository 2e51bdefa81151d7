/*
 * Stand-in for Realm's io.realm.DynamicRealm, the untyped view a RealmMigration receives. The
 * in-memory Realm stand-in never migrates (each store starts empty at the current schema).
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
