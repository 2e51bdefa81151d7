/*
 * Wraps one message id in a list, so it is sent as a one-element array under id.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SetReadMessagePayloadBody implements Payload {

    @SerializedName("id")
    private final ArrayList<Long> id;
    public SetReadMessagePayloadBody(long id) {
        this.id = new ArrayList<>();
        // size() is 0 here, so this appends the only element.
        this.id.add(this.id.size(), id);
    }

    public ArrayList<Long> getId() {
        return this.id;
    }
}
