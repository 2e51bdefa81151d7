/*
 * Membership response whose model may arrive under the JSON key data or membership, read and
 * written as one value.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MembershipItem implements BaseJSONModel<MembershipModel> {

    @SerializedName("membership")
    MembershipModel membership;

    @SerializedName("data")
    MembershipModel data;

    /**
     * Falls back to membership only when data is null; if both are null it returns null.
     */
    @Override
    public MembershipModel getData() {
        if (null == data) {
            return membership;
        } else {
            return data;
        }
    }

    /**
     * Fills both fields with the same model.
     */
    @Override
    public void setData(MembershipModel data) {
        this.membership = data;
        this.data = data;
    }
}
