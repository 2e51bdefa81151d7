/*
 * Membership list response that can arrive under any of three JSON keys and is exposed as one list
 * through BaseJSONModel.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MembershipCollection implements BaseJSONModel<List<MembershipModel>> {

    @SerializedName("vendorsMembership")
    List<MembershipModel> vendorsMembership;

    @SerializedName("data")
    List<MembershipModel> data;

    @SerializedName("vendorsMemberships")
    List<MembershipModel> vendorsMembership2;

    /**
     * Returns the first non-null of data, vendorsMembership and vendorsMembership2, in that order.
     * If a response carried both data and vendorsMemberships, the data list wins.
     */
    @Override
    public List<MembershipModel> getData() {
        if (null != data) {
            return data;
        } else if (null != vendorsMembership) {
            return vendorsMembership;
        } else if (null != vendorsMembership2) {
            return vendorsMembership2;
        } else {
            return null;
        }
    }

    /**
     * Sets all three fields to the same list, so getData returns it whichever field it checks
     * first; passing null clears all three.
     */
    @Override
    public void setData(List<MembershipModel> data) {
        vendorsMembership = data;
        this.data = data;
        vendorsMembership2 = data;
    }
}
