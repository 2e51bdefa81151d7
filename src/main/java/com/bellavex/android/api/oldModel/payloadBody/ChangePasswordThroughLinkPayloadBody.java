/*
 * Request body for setting a new password from a link token; the constructor copies the new
 * password into confirmPassword, so the two fields always match.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;

public class ChangePasswordThroughLinkPayloadBody implements Payload {
    String tokenId;
    String newPassword;
    String confirmPassword;

    public ChangePasswordThroughLinkPayloadBody(String tokenId, String newPassword) {
        this.tokenId = tokenId;
        this.newPassword = newPassword;
        this.confirmPassword = newPassword;
    }

}
