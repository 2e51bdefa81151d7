/*
 * Holds a single BlogCommentModel in a field named comment, exposed read-only.
 */
package com.bellavex.android.api.oldModel;

public class BlogCommentItem {

    private BlogCommentModel comment;

    public BlogCommentModel getComment() {
        return comment;
    }
}
