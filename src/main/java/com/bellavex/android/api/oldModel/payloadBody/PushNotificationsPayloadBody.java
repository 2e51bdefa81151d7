/*
 * Immutable set of three on/off flags for message, review and inspiration-comment push
 * notifications, each sent under its own JSON key, such as messagePushNotif.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class PushNotificationsPayloadBody implements Payload {

    @SerializedName("messagePushNotif")
    private final boolean messageNotification;

    @SerializedName("reviewsPushNotif")
    private final boolean reviewNotification;

    @SerializedName("inspirationCommentPushNotif")
    private final boolean inspirationCommentNotification;

    /**
     * Argument order matches the keys messagePushNotif, reviewsPushNotif and
     * inspirationCommentPushNotif; passing true, false, true turns on message and
     * inspiration-comment alerts only.
     */
    public PushNotificationsPayloadBody(boolean messageNotification, boolean reviewNotification, boolean inspirationCommentNotification) {
        this.messageNotification = messageNotification;
        this.reviewNotification = reviewNotification;
        this.inspirationCommentNotification = inspirationCommentNotification;
    }

    public boolean isMessageNotification() {
        return messageNotification;
    }

    public boolean isReviewNotification() {
        return reviewNotification;
    }

    public boolean isInspirationCommentNotification() {
        return inspirationCommentNotification;
    }
}
