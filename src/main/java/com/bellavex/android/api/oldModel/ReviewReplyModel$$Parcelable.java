/*
 * Parcels a ReviewReplyModel as a flat sequence of primitives, strings and serialized DateTime
 * values. An IdentityCollection key guards the sequence, so a reply instance reached twice in one
 * pass is written once. read rebuilds the fields in the exact write order, and reordering one side
 * without the other corrupts every field after the change.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewReplyModel$$Parcelable implements Parcelable, ParcelWrapper<ReviewReplyModel> {

	public static final Creator<ReviewReplyModel$$Parcelable> CREATOR = new Creator<ReviewReplyModel$$Parcelable>() {
		@Override
		public ReviewReplyModel$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewReplyModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewReplyModel$$Parcelable[] newArray(int size) {
			return new ReviewReplyModel$$Parcelable[size];
		}
	};

	private ReviewReplyModel reviewReplyModel;

	public ReviewReplyModel$$Parcelable(ReviewReplyModel reviewReplyModel) {
		this.reviewReplyModel = reviewReplyModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewReplyModel, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewReplyModel reviewReplyModel, Parcel parcel, int flags, IdentityCollection identity) {
		// -1 means this reply was not yet written in this pass; any other value is its earlier
		// key, written alone as a back-reference.
		int key = identity.getKey(reviewReplyModel);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identity.put(reviewReplyModel));
			// The three DateTime fields go through Java serialization and are cast back on read.
			parcel.writeSerializable(reviewReplyModel.createdAt);
			parcel.writeLong(reviewReplyModel.accountId);
			parcel.writeSerializable(reviewReplyModel.deletedAt);
			parcel.writeString(reviewReplyModel.description);
			parcel.writeLong(reviewReplyModel.vendorId);
			// id is an int and status a long here, so the matching readInt and readLong below must
			// keep those widths or the rest of the parcel shifts.
			parcel.writeInt(reviewReplyModel.id);
			parcel.writeString(reviewReplyModel.title);
			parcel.writeLong(reviewReplyModel.reviewId);
			parcel.writeSerializable(reviewReplyModel.updatedAt);
			parcel.writeLong(reviewReplyModel.status);
		}
	}

	@Override
	public ReviewReplyModel getParcel() {
		return reviewReplyModel;
	}

	public static ReviewReplyModel read(Parcel parcel, IdentityCollection identity) {
		int key = parcel.readInt();
		if (identity.containsKey(key)) {
			if (identity.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewReplyModel) identity.get(key);
		}

		// Uses the same reserve-then-fill order as the wrappers that hold nested objects, even
		// though every field here is a primitive, string or DateTime.
		int reservedKey = identity.reserve();
		ReviewReplyModel reviewReplyModel = new ReviewReplyModel();
		identity.put(reservedKey, reviewReplyModel);
		reviewReplyModel.createdAt = (DateTime) parcel.readSerializable();
		reviewReplyModel.accountId = parcel.readLong();
		reviewReplyModel.deletedAt = (DateTime) parcel.readSerializable();
		reviewReplyModel.description = parcel.readString();
		reviewReplyModel.vendorId = parcel.readLong();
		reviewReplyModel.id = parcel.readInt();
		reviewReplyModel.title = parcel.readString();
		reviewReplyModel.reviewId = parcel.readLong();
		reviewReplyModel.updatedAt = (DateTime) parcel.readSerializable();
		reviewReplyModel.status = parcel.readLong();
		// Maps the parcel's key, so a later back-reference to this reply, such as the second field
		// of a ReviewReplyItem, returns this same object.
		identity.put(key, reviewReplyModel);
		return reviewReplyModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
