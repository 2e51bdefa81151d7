/*
 * Declares a Realm library module that covers every Realm model class here.
 */
package com.bellavex.chatengine.repo;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class ChatEngineRealmModule {

}
