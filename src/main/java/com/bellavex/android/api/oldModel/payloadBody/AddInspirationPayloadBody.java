/*
 * Request body for saving an item to a board; @SerializedName writes the m-prefixed fields under
 * camelCase keys.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class AddInspirationPayloadBody implements Payload {
    @SerializedName("description")
    private final String mDescription;

    /**
     * Not final, unlike the other fields, so setBoardId can point the body at another board after
     * it is built.
     */
    @SerializedName("boardId")
    private long mBoardId;

    @SerializedName("workId")
    private final String mWorkId;

    @SerializedName("contentType")
    private final ContentType mContentType;

    @SerializedName("vendorId")
    private final String mVendorId;

    public AddInspirationPayloadBody(String description, long boardId, String workId, ContentType contentType, String vendorId) {
        mDescription = description;
        mBoardId = boardId;
        mWorkId = workId;
        mContentType = contentType;
        mVendorId = vendorId;
    }

    public void setBoardId(long boardId) {
        mBoardId = boardId;
    }

    public enum ContentType {
        @SerializedName("project")
        PROJECT("project"),
        @SerializedName("blog")
        BLOG("blog"),
        @SerializedName("instagram")
        INSTAGRAM("instagram");

        private final String contentType;

        ContentType(String contentType) {
            this.contentType = contentType;
        }

        @Override
        public String toString() {
            return contentType;
        }
    }
}
