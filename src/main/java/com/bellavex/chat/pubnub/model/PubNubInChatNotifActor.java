/*
 * Actor details for an in-chat notification, mapped to the actor_name, actor_role, actor_id and
 * actor_uuid JSON keys.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubInChatNotifActor {
    @SerializedName("actor_name")
    private String actorName;

    @SerializedName("actor_role")
    private String actorRole;

    @SerializedName("actor_id")
    private long actorId;

    @SerializedName("actor_uuid")
    private String actorUuid;
}
