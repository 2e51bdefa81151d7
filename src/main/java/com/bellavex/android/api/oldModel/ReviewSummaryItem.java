/*
 * Wraps a review summary that JSON may deliver under data or reviewSummary; getData prefers data
 * and falls back to reviewSummary, and setData writes both fields so either path returns it.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReviewSummaryItem implements BaseJSONModel<ReviewSummaryModel> {

	@SerializedName("data")
	ReviewSummaryModel data;
	@SerializedName("reviewSummary")
	ReviewSummaryModel reviewSummary;

    @Override
	public void setData(ReviewSummaryModel data) {
		this.data = data;
		this.reviewSummary = data;
	}

	@Override
	public ReviewSummaryModel getData() {
		return data == null ? reviewSummary : data;
	}
}
