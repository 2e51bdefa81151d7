/*
 * Account wrapper read from JSON, where the model may arrive under either the data key or the
 * account key.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AccountItem implements BaseJSONModel<AccountModel> {

    @SerializedName("data") AccountModel data;
    @SerializedName("account") AccountModel account;

    /**
     * Prefers data and falls back to account, so either JSON shape yields the model.
     */
    @Override public AccountModel getData() {
        return data != null ? data : account;
    }

    /**
     * Sets both fields, so getData returns this value no matter which field it checks.
     */
    @Override public void setData(AccountModel data) {
        this.account = data;
        this.data = data;
    }
}
