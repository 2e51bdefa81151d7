package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.hilda.network.request.Guest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Invites guests into the Hilda chat: the guests under "data", with the user's Hilda token.
 */
public class AddGuestPayloadBody {
    @SerializedName("data")
    private List<Guest> data;

    @SerializedName("token")
    private String token;

    public void setData(List<Guest> data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
