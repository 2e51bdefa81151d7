package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

/**
 * A comment on a project, marked as posted from the mobile app.
 */
public class PostCommentPayloadBody {
    @SerializedName("comment")
    private final String comment;

    @SerializedName("isMobile")
    private final boolean isMobile;

    public PostCommentPayloadBody(String comment, boolean isMobile) {
        this.comment = comment;
        this.isMobile = isMobile;
    }
}
