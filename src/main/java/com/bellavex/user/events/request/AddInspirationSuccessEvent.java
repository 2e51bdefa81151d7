/*
 * Success event holding the InspirationItem returned by an add request; the SerializedName
 * annotation maps the field to the JSON key "inspiration" when Gson serializes or deserializes it.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.InspirationItem;
import com.google.gson.annotations.SerializedName;

public class AddInspirationSuccessEvent {
    @SerializedName("inspiration")
    private final InspirationItem mInspirationItem;

    public AddInspirationSuccessEvent(InspirationItem inspirationItem) {
        mInspirationItem = inspirationItem;
    }

    public InspirationItem getInspirationItem() {
        return mInspirationItem;
    }
}
