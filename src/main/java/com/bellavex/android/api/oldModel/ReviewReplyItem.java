/*
 * Wraps a review reply whose JSON may arrive under either data or reviewReply; getData prefers
 * data and falls back to reviewReply, and setData fills both so either path returns it.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReviewReplyItem implements BaseJSONModel<ReviewReplyModel> {

	@SerializedName("data")
	ReviewReplyModel data;
	@SerializedName("reviewReply")
	ReviewReplyModel reviewReply;

	@Override
	public ReviewReplyModel getData() {
		return data == null ? reviewReply : data;
    }

    @Override
    public void setData(ReviewReplyModel data) {
		this.data = data;
		this.reviewReply =data;
    }
}
