/*
 * Response holding an account's verification state, read from the "account" key into a nested
 * Verify.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class AccountVerify {
    @SerializedName("account") private Verify data;

    public void setData(Verify data) {
        this.data = data;
    }

    public Verify getData() {
        return data;
    }

    public static class Verify {
        /**
         * Raw integer flag, returned as is; it stays 0 when the key is missing.
         */
        @SerializedName("isVerified") private int isVerified;

        public int getisVerified() {
            return isVerified;
        }
    }
}
