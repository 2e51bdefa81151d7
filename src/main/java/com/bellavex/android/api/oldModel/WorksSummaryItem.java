/*
 * Holds one works summary that arrives as JSON under "data" and exposes it through the
 * BaseJSONModel getter and setter; @Parcel makes it parcelable through Parceler.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WorksSummaryItem implements BaseJSONModel<WorksSummaryModel> {

	@SerializedName("data")
	WorksSummaryModel mWorksSummaryModel;

	@Override
	public void setData(WorksSummaryModel worksSummaryModel) {
		mWorksSummaryModel = worksSummaryModel;
	}

	@Override
	public WorksSummaryModel getData() {
		return mWorksSummaryModel;
	}
}
