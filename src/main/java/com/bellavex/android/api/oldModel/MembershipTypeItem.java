/*
 * Wraps one MembershipTypeModel for JSON that may carry it under either "data" or
 * "membershipType". getData prefers "data" and falls back to the other, and setData fills both so
 * either read returns the same model.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MembershipTypeItem implements BaseJSONModel<MembershipTypeModel> {
    @SerializedName("data")
    MembershipTypeModel data;
    @SerializedName("membershipType")
    MembershipTypeModel membershipType;

    @Override
    public MembershipTypeModel getData() {
        return data == null ? this.membershipType : data;
    }

    @Override
    public void setData(MembershipTypeModel data) {
        this.data = this.membershipType = data;
    }
}
