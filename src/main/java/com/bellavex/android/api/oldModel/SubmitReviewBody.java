/*
 * Holds the fields of a review submission as a Payload whose values are fixed at construction; the
 * SerializedName keys set the JSON names when Gson writes it.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class SubmitReviewBody implements Payload{
    @SerializedName("vendorId")
    private final long vendorId;
    @SerializedName("reviewerRoleId")
    private final long reviewerRoleId;
    /**
     * Status is not a constructor argument, so every body carries status 1.
     */
    @SerializedName("status")
    private final int status = 1;
    @SerializedName("rating")
    private final int rating;
    @SerializedName("coupleNames")
    private final String coupleNames;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    private String reason;
    private String type;

    /**
     * Callers pass everything except status, and the values are stored as given; rating is not
     * checked against any range here.
     */
    public SubmitReviewBody(long vendorId, long reviewerRoleId, int rating, String coupleNames, String title, String description) {
        this.vendorId = vendorId;
        this.reviewerRoleId = reviewerRoleId;
        this.rating = rating;
        this.coupleNames = coupleNames;
        this.title = title;
        this.description = description;
    }
}
