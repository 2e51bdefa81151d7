/*
 * Unwraps one ReportModel from the report key of a JSON response; setData and getData replace and
 * return it.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class ReportItem implements BaseJSONModel<ReportModel> {

    @SerializedName("report")
    private ReportModel data;

    @Override
    public void setData(ReportModel data) {
        this.data = data;
    }

    @Override
    public ReportModel getData() {
        return data;
    }
}
