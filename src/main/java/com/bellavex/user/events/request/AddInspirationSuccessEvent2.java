/*
 * Same shape as AddInspirationSuccessEvent, but as a separate class it is delivered and handled
 * independently of it; Gson maps the field to the "inspiration" key.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.InspirationItem;
import com.google.gson.annotations.SerializedName;

public class AddInspirationSuccessEvent2 {

    @SerializedName("inspiration")
    private final InspirationItem mInspirationItem;

    public AddInspirationSuccessEvent2(InspirationItem inspirationItem) {
        mInspirationItem = inspirationItem;
    }

    public InspirationItem getInspirationItem() {
        return mInspirationItem;
    }
}
