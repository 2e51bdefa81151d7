/*
 * Holds a single reviewer role that the JSON may send under "role" or "data", exposed as one value
 * through getData.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReviewerRoleItem implements BaseJSONModel<ReviewerRoleModel> {
    @SerializedName("role")
    ReviewerRoleModel role;

    @SerializedName("data")
    ReviewerRoleModel data;

    @Override
    public void setData(ReviewerRoleModel data) {
        this.role = data;
        this.data = data;
    }

    @Override
    public ReviewerRoleModel getData() {
        // Returns data when it is set, otherwise role. Both are null if neither key arrived.
        return (data == null) ? role : data;
    }
}
