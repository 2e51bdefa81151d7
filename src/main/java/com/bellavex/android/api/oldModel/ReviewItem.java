/*
 * Gson-mapped wrapper holding one ReviewModel under either the review or data key; setData sets
 * both fields, and getData prefers data, falling back to review when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReviewItem implements BaseJSONModel<ReviewModel> {

    @SerializedName("review")
    ReviewModel review;

    @SerializedName("data")
    ReviewModel data;

    @Override
    public void setData(ReviewModel data) {
        this.review = data;
        this.data = data;
    }

    @Override
    public ReviewModel getData() {
        return this.data == null ? review : data;
    }
}
