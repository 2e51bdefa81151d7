/*
 * Payload holding a single immutable text field, content, which is set once by the constructor.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;

public class PostBlogCommentPayloadBody implements Payload {

    private final String content;

    public PostBlogCommentPayloadBody(String content) {
        this.content = content;
    }
}
