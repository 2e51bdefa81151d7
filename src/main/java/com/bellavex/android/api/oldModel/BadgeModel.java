/*
 * Holds three badge counts, for notifications, messages and a general badge, which Gson maps from
 * keys of the same names.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class BadgeModel {
    /**
     * These are boxed Integers and stay null when a key is absent, so callers must check before
     * unboxing.
     */
    @SerializedName(value = "notificationBadge")
    private Integer notificationBadge;

    @SerializedName(value = "messageBadge")
    private Integer messageBadge;

    @SerializedName(value = "badge")
    private Integer badge;

    public BadgeModel() {
    }

    public Integer getNotificationBadge() {
        return notificationBadge;
    }

    public Integer getMessageBadge() {
        return messageBadge;
    }

    public Integer getBadge() {
        return badge;
    }
}
