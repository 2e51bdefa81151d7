/*
 * Request body holding three email-notification switches, each written under a key that differs
 * from its field name.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class EmailNotificationPayloadBody implements Payload {
    @SerializedName("receiveNewMessage")
    private final boolean messageNotification;

    @SerializedName("replyReview")
    private final boolean reviewNotification;

    @SerializedName("promotionalNewsletter")
    private final boolean newsletternNotification;

    public EmailNotificationPayloadBody(boolean messageNotification, boolean reviewNotification, boolean newsletternNotification) {
        this.messageNotification = messageNotification;
        this.reviewNotification = reviewNotification;
        this.newsletternNotification = newsletternNotification;
    }
}
