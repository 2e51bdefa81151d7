/*
 * Holds one reply to a review as mapped by Gson and parceled through ReviewReplyModel$$Parcelable.
 * Apart from getDescription, which Java-unescapes the text, the getters return fields as stored,
 * and the class has no setters.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringEscapeUtils;
import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class ReviewReplyModel {

	@SerializedName("id")
	int id;
	@SerializedName("title")
	String title;
	@SerializedName("description")
	String description;
	@SerializedName("createdAt")
	DateTime createdAt;
	/**
	 * Filled from the JSON key reviewerAccountId, not accountId.
	 */
	@SerializedName("reviewerAccountId")
	long accountId;
	@SerializedName("updatedAt")
	DateTime updatedAt;
	/**
	 * status is a long here, unlike the int status of ReviewModel, and its wrapper parcels it with
	 * writeLong and readLong.
	 */
	@SerializedName("status")
	long status;
	@SerializedName("vendorAccpuntId")
	long vendorId;
	@SerializedName("deletedAt")
	DateTime deletedAt;
	@SerializedName("reviewId")
	long reviewId;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return StringEscapeUtils.unescapeJava(description);
	}

	public DateTime getCreatedAt() {
		return createdAt;
	}

	public DateTime getUpdatedAt() {
		return updatedAt;
	}

	public DateTime getDeletedAt() { return deletedAt; }

	public long getAccountId() {
		return accountId;
	}

	public long getVendorId() {
		return vendorId;
	}

	public long getReviewId() {
		return reviewId;
	}

	public long getStatus() {
		return status;
	}
}
