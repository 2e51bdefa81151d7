/*
 * Gson model of the JSON carried in a push's "body" field, also built by hand from loose payload
 * keys. Routing reads the type, tracking reads the target id and badges, and campaign analytics
 * read pn_campaign. pushNotificationData is filled in after parsing with the raw payload map.
 */
package com.bellavex.user.library.notification;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PushNotificationBody {
    // these are the data we need to pass from the push notification
    @SerializedName("type")
    private String type;

    @SerializedName("target_id")
    private String targetId;

    @SerializedName("message_badge")
    private Integer messageBadge;

    @SerializedName("notification_badge")
    private Integer notificationBadge;

    @SerializedName("target_url")
    private String targetUrl;

    @SerializedName("pn_campaign")
    private String pnCampaign;

    /**
     * Has no JSON name of its own and is attached by PushNotificationProcessor after parsing, not
     * read from the body JSON.
     */
    private Map<String, String> pushNotificationData;

    public String getType() {
        return type;
    }

    /**
     * A null, empty or non-numeric target_id gives 0, because Long.parseLong throws
     * NumberFormatException in each case. "42" gives 42.
     */
    public long getTargetIdAsLong() {
        try{
            return Long.parseLong(targetId);
        } catch(NumberFormatException e) {
            return 0;
        }
    }

    public String getPnCampaign() {
        return pnCampaign;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Boxed so that an absent badge stays null rather than 0.
     */
    public Integer getNotificationBadge() {
        return notificationBadge;
    }

    public Integer getMessageBadge() {
        return messageBadge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setNotificationBadge(Integer notificationBadge) {
        this.notificationBadge = notificationBadge;
    }

    public void setMessageBadge(Integer messageBadge) {
        this.messageBadge = messageBadge;
    }

    public void setPushNotificationData(Map<String, String> pushNotificationData) {
        this.pushNotificationData = pushNotificationData;
    }

    public Map<String, String> getPushNotificationData() {
        return pushNotificationData;
    }
}
