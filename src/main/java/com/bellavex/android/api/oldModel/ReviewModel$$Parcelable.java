/*
 * Converts a ReviewModel to and from an Android Parcel, field by field. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection. The static write and read pass that collection
 * down into the nested wrappers, so an object met twice in one pass is written once and afterwards
 * referenced by its key. read must consume values in exactly the order write emits them, nested
 * wrapper calls included, or every later field is misaligned.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewModel$$Parcelable implements Parcelable, ParcelWrapper<ReviewModel> {

	public static final Creator<ReviewModel$$Parcelable> CREATOR = new Creator<ReviewModel$$Parcelable>() {
		@Override
		public ReviewModel$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection for each parcel means back-references only resolve within
			// this one parcel.
			return new ReviewModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewModel$$Parcelable[] newArray(int size) {
			return new ReviewModel$$Parcelable[size];
		}
	};

	private ReviewModel reviewModel;

	/**
	 * Keeps the given instance as is; getParcel hands back this same reference.
	 */
	public ReviewModel$$Parcelable(ReviewModel reviewModel) {
		this.reviewModel = reviewModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewModel reviewModel, Parcel parcel, int flags, IdentityCollection identity) {
		// A key other than -1 means this instance was already written in this pass, so only the
		// key goes out and read returns the earlier instance.
		int key = identity.getKey(reviewModel);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identity.put(reviewModel));
			parcel.writeInt(reviewModel.rating);
			parcel.writeString(reviewModel.description);
			parcel.writeLong(reviewModel.vendorId);
			parcel.writeString(reviewModel.reviewerStatus);
			parcel.writeString(reviewModel.title);
			// Booleans go out as 1 or 0, and read treats only 1 as true.
			parcel.writeInt(reviewModel.isHilda ? 1 : 0);
			parcel.writeString(reviewModel.coupleNames);
			// Nested objects share the identity collection, so if vendor and account below are the
			// same AccountItem instance, the second write is just its key.
			ReviewReplyItem$$Parcelable.write(reviewModel.mReviewReplyItem, parcel, flags, identity);
			// DateTime is written through Java serialization and read back with a cast.
			parcel.writeSerializable(reviewModel.createdAt);
			parcel.writeLong(reviewModel.accountId);
			ReportCollection$$Parcelable.write(reviewModel.reportCollection, parcel, flags, identity);
			AccountItem$$Parcelable.write(reviewModel.vendor, parcel, flags, identity);
			ReviewerRoleItem$$Parcelable.write(reviewModel.reviewerRoleModel, parcel, flags, identity);
			parcel.writeInt(reviewModel.isInjected ? 1 : 0);
			parcel.writeLong(reviewModel.id);
			AccountItem$$Parcelable.write(reviewModel.account, parcel, flags, identity);
			parcel.writeSerializable(reviewModel.updatedAt);
			parcel.writeInt(reviewModel.status);
		}
	}

	@Override
	public ReviewModel getParcel() {
		return reviewModel;
	}

	public static ReviewModel read(Parcel parcel, IdentityCollection identity) {
		int key = parcel.readInt();
		if (identity.containsKey(key)) {
			if (identity.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewModel) identity.get(key);
		}

		// The new empty instance is registered before any field is read, so a back-reference met
		// during a nested read resolves to it rather than to an unfilled slot that would raise the
		// loop exception above.
		int reservedKey = identity.reserve();
		ReviewModel reviewModel = new ReviewModel();
		identity.put(reservedKey, reviewModel);
		reviewModel.rating = parcel.readInt();
		reviewModel.description = parcel.readString();
		reviewModel.vendorId = parcel.readLong();
		reviewModel.reviewerStatus = parcel.readString();
		reviewModel.title = parcel.readString();
		reviewModel.isHilda = parcel.readInt() == 1;
		reviewModel.coupleNames = parcel.readString();
		reviewModel.mReviewReplyItem = ReviewReplyItem$$Parcelable.read(parcel, identity);
		reviewModel.createdAt = (DateTime) parcel.readSerializable();
		reviewModel.accountId = parcel.readLong();
		reviewModel.reportCollection = ReportCollection$$Parcelable.read(parcel, identity);
		reviewModel.vendor = AccountItem$$Parcelable.read(parcel, identity);
		reviewModel.reviewerRoleModel = ReviewerRoleItem$$Parcelable.read(parcel, identity);
		reviewModel.isInjected = parcel.readInt() == 1;
		reviewModel.id = parcel.readLong();
		reviewModel.account = AccountItem$$Parcelable.read(parcel, identity);
		reviewModel.updatedAt = (DateTime) parcel.readSerializable();
		reviewModel.status = parcel.readInt();
		// Mapping the key read from the parcel lets later occurrences of that key in this parcel
		// return this instance.
		identity.put(key, reviewModel);
		return reviewModel;
	}

	@Override
	public int describeContents() {
		// No file descriptors are carried, so the content flags are 0.
		return 0;
	}
}
