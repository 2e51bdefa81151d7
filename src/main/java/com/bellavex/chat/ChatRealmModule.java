/*
 * Declares a Realm library module that includes all of the library's Realm classes.
 */
package com.bellavex.chat;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class ChatRealmModule {
}
