/*
 * Request body holding only the token id it is built with.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;

public class ConfirmTokenPayloadBody implements Payload {
    private final String tokenId;

    public ConfirmTokenPayloadBody(String tokenId) {
        this.tokenId = tokenId;
    }
}
