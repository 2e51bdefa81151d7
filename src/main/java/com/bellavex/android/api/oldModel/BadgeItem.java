/*
 * Wraps a BadgeModel that Gson may fill from either the "data" key or the "badges" key, and serves
 * whichever of the two is present.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class BadgeItem implements BaseJSONModel<BadgeModel> {
    @SerializedName("data")
    private BadgeModel data;

    @SerializedName("badges")
    private BadgeModel badge;

    @Override
    public void setData(BadgeModel badge) {
        this.badge = badge;
        this.data = badge;
    }

    @Override
    public BadgeModel getData() {
        // data wins when both are set; setData writes both fields, so either branch returns the
        // same object.
        return data != null ? data : badge;
    }
}
