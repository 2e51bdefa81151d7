/*
 * Unwraps an account that the server may send under either "account" or "data"; getData prefers
 * data, and setData fills both keys.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class AccountItem {
    @SerializedName("account") private Account account;
    @SerializedName("data") private Account data;

    public Account getData() {
        return data == null ? account : data;
    }

    public void setData(Account account) {
        this.data = this.account = account;
    }
}
