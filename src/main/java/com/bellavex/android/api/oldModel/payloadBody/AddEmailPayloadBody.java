/*
 * Request body pairing a list of Email entries with a token, written under the keys emails and
 * token.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddEmailPayloadBody {
    @SerializedName("emails")
    List<Email> emails;

    @SerializedName("token")
    String token;

    public AddEmailPayloadBody(List<Email> emails, String token) {
        this.emails = emails;
        this.token = token;
    }
}
