/*
 * Holds one page of reviews with its paging Meta, parsed by Gson and passed through a Parcel by
 * Parceler.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class ReviewsCollection implements BaseJSONModel<ArrayList<ReviewModel>> {
    /**
     * Gson reads the list from either "reviews" or the alternate key "data", and writes it out as
     * "reviews".
     */
    @SerializedName(value = "reviews", alternate = "data")
    ArrayList<ReviewModel> reviewsCollection;

    @SerializedName("meta")
    Meta meta;

    @Override
    public void setData(ArrayList<ReviewModel> data) {
        this.reviewsCollection = data;
    }

    @Override
    public ArrayList<ReviewModel> getData() {
        return reviewsCollection;
    }

    public Meta getMeta() {
        return meta;
    }

    @Parcel
    public static class Meta {
        @SerializedName("totalReviews")
        int totalReviews;

        @SerializedName("totalPage")
        int totalPage;

        @SerializedName("displayCount")
        int displayCount;

        /**
         * The JSON key "currentPage" fills this field despite its spelling, and getCurentPage
         * returns it.
         */
        @SerializedName("currentPage")
        int curentPage;

        public int getCurentPage() {
            return curentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalReviews() {
            return totalReviews;
        }

        public int getDisplayCount() {
            return displayCount;
        }
    }
}
