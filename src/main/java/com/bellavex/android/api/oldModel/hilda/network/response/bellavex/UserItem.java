/*
 * User read from either the "vendor" or the "user" key; getData prefers user, and isVendor reports
 * whether the vendor field is filled. setData fills both, so afterwards isVendor is true for any
 * non-null user.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class UserItem {
    @SerializedName("vendor") private User vendor;
    @SerializedName("user") private User user;

    public User getData() {
        return user == null ? vendor : user;
    }

    public void setData(User user) {
        this.vendor = this.user = user;
    }

    public boolean isVendor() {
        return vendor != null;
    }
}
