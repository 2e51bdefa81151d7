/*
 * Stand-in for Realm's io.realm.RealmList: a to-many link of a Realm model. In the in-memory Realm
 * stand-in a managed list holds the managed objects themselves.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
