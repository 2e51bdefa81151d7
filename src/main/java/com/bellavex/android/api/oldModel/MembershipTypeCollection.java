/*
 * Gson holder for the JSON array "memberships", exposed through the BaseJSONModel data accessors
 * as a list of MembershipTypeModel.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipTypeCollection implements BaseJSONModel<List<MembershipTypeModel>> {
    @SerializedName("memberships")
    private List<MembershipTypeModel> memberships;

    public void setData(List<MembershipTypeModel> memberships) {
        this.memberships = memberships;
    }

    public List<MembershipTypeModel> getData() {
        return this.memberships;
    }
}
