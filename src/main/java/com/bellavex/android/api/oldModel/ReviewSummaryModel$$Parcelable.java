/*
 * Moves a ReviewSummaryModel through an Android Parcel using Parceler's IdentityCollection.
 * writeToParcel and CREATOR each start a fresh identity map and call the static write and read.
 * Wrappers of enclosing models call those same methods with their own shared map. An instance
 * already in the map is written as its key alone, so read returns the same object instead of a
 * copy.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewSummaryModel$$Parcelable implements Parcelable, ParcelWrapper<ReviewSummaryModel> {

	public static final Parcelable.Creator<ReviewSummaryModel$$Parcelable> CREATOR = new Creator<ReviewSummaryModel$$Parcelable>() {
		@Override
		public ReviewSummaryModel$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewSummaryModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewSummaryModel$$Parcelable[] newArray(int size) {
			return new ReviewSummaryModel$$Parcelable[size];
		}
	};

	private ReviewSummaryModel reviewSummaryModel$0;

	public ReviewSummaryModel$$Parcelable(ReviewSummaryModel reviewSummaryModel$0) {
		this.reviewSummaryModel$0 = reviewSummaryModel$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewSummaryModel$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewSummaryModel reviewSummaryModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(reviewSummaryModel);
		// getKey gives -1 for an instance not yet in the map. A known instance is written as its
		// key only, with no fields after it.
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(reviewSummaryModel));
			// read must take these in the same order: total, averageRating, vendorId, id. Any
			// change here needs the same change there.
			parcel.writeInt(reviewSummaryModel.total);
			parcel.writeFloat(reviewSummaryModel.averageRating);
			parcel.writeLong(reviewSummaryModel.vendorId);
			parcel.writeLong(reviewSummaryModel.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ReviewSummaryModel getParcel() {
		return reviewSummaryModel$0;
	}

	public static ReviewSummaryModel read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		if (identityMap.containsKey(key)) {
			// A reserved key points at an object still being read further up the stack, so the
			// loop is refused rather than returning that object half built.
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewSummaryModel) identityMap.get(key);
		}

		int reservation = identityMap.reserve();
		ReviewSummaryModel reviewSummaryModel = new ReviewSummaryModel();
		identityMap.put(reservation, reviewSummaryModel);
		reviewSummaryModel.total = parcel.readInt();
		reviewSummaryModel.averageRating = parcel.readFloat();
		reviewSummaryModel.vendorId = parcel.readLong();
		reviewSummaryModel.id = parcel.readLong();

		identityMap.put(key, reviewSummaryModel);
		return reviewSummaryModel;
	}
}
