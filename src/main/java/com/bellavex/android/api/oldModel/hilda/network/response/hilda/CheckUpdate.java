/*
 * Carries the force_update flag from an update-check JSON response, read through isForceUpdate.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

public class CheckUpdate {

    @SerializedName("force_update")
    private final boolean forceUpdate;

    public CheckUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
