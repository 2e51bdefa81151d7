/*
 * Gson-mapped report list accepted under either the projects or the data key, with data preferred
 * when reading.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ReportCollection implements BaseJSONModel<List<ReportModel>> {

    @SerializedName("projects")
    List<ReportModel> reports;

    @SerializedName("data")
    List<ReportModel> data;

    @Override
    public void setData(List<ReportModel> data) {
        // Both fields point to the same list instance.
        this.reports = data;
        this.data = data;
    }

    @Override
    public List<ReportModel> getData() {
        return this.data == null ? this.reports : this.data;
    }

    public boolean anyReportFromMe(long userId) {
        // Returns true at the first report whose reporterId equals userId, or false after scanning
        // them all.
        for (ReportModel reportModel : getData()) {
            if (reportModel.getReporterId() == userId) return true;
        }
        return false;
    }
}
