/*
 * Holds a BwcUser sent under either "bwcUser" or "data"; getData falls back to bwcUser when data
 * is null, and setData writes both.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class BwcUserItem {
   @SerializedName("bwcUser") private BwcUser bwcUser;
   @SerializedName("data") private BwcUser data;

    public void setData(BwcUser bwcUser) {
        this.data = this.bwcUser = bwcUser;
    }

    public BwcUser getData() {
        return this.data == null ? this.bwcUser : this.data;
    }
}
