/*
 * Gives one view of a role list that the JSON may send under either "data" or "roles".
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewerRoleCollection implements BaseJSONModel<List<ReviewerRoleModel>> {

    @SerializedName("data")
    private List<ReviewerRoleModel> mData;

    @SerializedName("roles")
    private List<ReviewerRoleModel> mReviewerRoleModels;

    @Override
    public void setData(List<ReviewerRoleModel> data) {
        mReviewerRoleModels = data;
        mData = data;
    }

    @Override
    public List<ReviewerRoleModel> getData() {
        // Prefers "data" and falls back to "roles" when data is null. setData fills both, so
        // either read sees the same list.
        return (mData == null) ? mReviewerRoleModels : mData;
    }
}
