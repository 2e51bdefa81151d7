/*
 * Accepts a user model under any of four JSON keys and returns one of them from getData in a fixed
 * order of preference. setData fills three of the four keys, and isVendor depends on the remaining
 * one.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class UserItem implements BaseJSONModel<UserModel> {

    @SerializedName("vendor")
    private UserModel vendor;

    @SerializedName("account")
    private UserModel account;

    @SerializedName("user")
    private UserModel user;

    @SerializedName("data")
    private UserModel data;

    /**
     * Account is preferred, then user, then data, then vendor. For example, a body with both user
     * and vendor set returns user, while isVendor still reports true.
     */
    @Override
    public UserModel getData() {
        if(account != null) {
            return  account;
        }

        if(user != null) {
            return  user;
        }

        if(data != null) {
            return data;
        }

        if(vendor != null) {
            return vendor;
        }

        // This is reached only when all four fields are null, so it returns null.
        return account != null ? account : user;
    }

    @Override
    public void setData(UserModel data) {
        // Vendor is left untouched, so calling setData does not change what isVendor returns.
        this.user = this.account = this.data = data;
    }

    public boolean isVendor(){
        return vendor != null;
    }
}
