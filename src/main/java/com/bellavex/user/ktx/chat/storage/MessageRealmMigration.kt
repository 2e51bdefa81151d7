/*
 * Upgrades the stored chat Realm schema one version at a time, starting from the database's old
 * version. Each block handles one version and raises the local counter so the next block can run,
 * which lets a version-0 database go through both steps in one call.
 */
package com.bellavex.user.ktx.chat.storage

import io.realm.DynamicRealm
import io.realm.RealmMigration

class MessageRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var version = oldVersion
        val schema = realm.schema
        // Version 0 to 1 adds delivery and read timestamps and a tagline to participants, and a
        // subscribe key to conversations and message repos. The safe calls skip any class that is
        // not in the schema.
        if (version == 0L) {
            val clientSchema = schema.get("ParticipantRealm")
            clientSchema?.addField("messageDeliveredTimestamp", Long::class.javaPrimitiveType)
            clientSchema?.addField("messageReadTimestamp", Long::class.javaPrimitiveType)
            clientSchema?.addField("tagline", String::class.java)

            val conversationSchema = schema.get("ConversationRealm")
            conversationSchema?.addField("subscribeKey", String::class.java)

            val messageRepoSchema = schema.get("MessageRepoRealm")
            messageRepoSchema?.addField("subscribeKey", String::class.java)

            version++
        }

        if(version == 1L) {
            val messageRepoSchema = schema.get("MessageRepoRealm")
            // javaPrimitiveType makes this a non-nullable int column, and transform then visits
            // every existing row.
            messageRepoSchema?.addField("visibility", Int::class.javaPrimitiveType)
                    ?.transform { messageRepoRealm ->
                        /* Existing messages get visibility 3 */
                        messageRepoRealm.setInt("visibility", 3)
                    }
        }
    }

    /**
     * Every instance equals every other and shares one constant hash, so configurations holding
     * separate instances of this stateless migration compare as the same.
     */
    override fun equals(other: Any?): Boolean {
        return other is MessageRealmMigration
    }

    override fun hashCode(): Int {
        return 3107
    }
}
