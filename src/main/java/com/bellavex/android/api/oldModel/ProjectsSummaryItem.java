/*
 * Wraps one ProjectsSummaryModel as its data and exposes its total, treating a model whose id is 0
 * as absent.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;

import org.parceler.Parcel;

@Parcel
public class ProjectsSummaryItem implements BaseJSONModel<ProjectsSummaryModel> {
    ProjectsSummaryModel data;

    @Override
    public void setData(ProjectsSummaryModel summaryModel) {
        this.data = summaryModel;
    }

    @Override
    public ProjectsSummaryModel getData() {
        return data.getId() == 0 ? null : data;
    }

    public long getTotal() {
        // Example: data with id 0 and total 7 gives 0 here.
        return getData() == null ? 0 : data.getTotal();
    }
}
