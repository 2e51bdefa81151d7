/*
 * Stand-in for the Midtrans core kit's com.midtrans.sdk.corekit.models.TokenDetailsResponse (not
 * served): the answer to a card token request.
 */
package com.midtrans.sdk.corekit.models;

public class TokenDetailsResponse {

    private final String tokenId;
    private final String redirectUrl;
    private final String statusMessage;

    public TokenDetailsResponse(String tokenId, String redirectUrl, String statusMessage) {
        this.tokenId = tokenId;
        this.redirectUrl = redirectUrl;
        this.statusMessage = statusMessage;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
