/*
 * Wraps one WorkModel from JSON sent under either "data" or "work". setData stores it in both
 * fields, and getData returns data first, or work when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class WorkItem implements BaseJSONModel<WorkModel> {

    @SerializedName("data")
    private WorkModel data;

	@SerializedName("work")
	private WorkModel work;

    public WorkItem() {}

    @Override
    public WorkModel getData() {
		return data != null ? data : work;
	}

	@Override
	public void setData(WorkModel data) {
		this.work = data;
		this.data = data;
	}
}
