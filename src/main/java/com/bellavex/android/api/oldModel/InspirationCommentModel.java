package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * A comment on an inspiration. It has the id, dates and account of a project comment; its text
 * comes under "content", as an inspiration comment is posted.
 */
public class InspirationCommentModel extends CommentModel {

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
