/*
 * Single boolean read from the "status" key; false when the key is absent.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("status") private boolean status;

    public boolean isStatus() {
        return this.status;
    }
}
