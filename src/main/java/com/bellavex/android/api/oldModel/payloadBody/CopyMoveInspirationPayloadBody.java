/*
 * Request body naming the board an inspiration comes from and the board it goes to, written as
 * oldBoardId and newBoardId.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class CopyMoveInspirationPayloadBody implements Payload {
    @SerializedName("oldBoardId")
    private final long oldBoardId;

    @SerializedName("newBoardId")
    private final long newBoardId;

    public CopyMoveInspirationPayloadBody(long oldBoardId, long newBoardId) {
        this.oldBoardId = oldBoardId;
        this.newBoardId = newBoardId;
    }
}
