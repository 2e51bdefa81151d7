/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (the interface of processor-made proxy
 * classes). The in-memory Realm stand-in makes no proxies, so no class implements it; the models
 * only test for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
