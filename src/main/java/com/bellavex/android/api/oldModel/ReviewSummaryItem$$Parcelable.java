/*
 * Parcels a ReviewSummaryItem by writing its data and reviewSummary fields through
 * ReviewSummaryModel$$Parcelable, with one IdentityCollection per pass, then rebuilds it by
 * reading them back in the same order. Since setData puts one instance in both fields, the shared
 * collection writes it once and restores both fields as the same object.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewSummaryItem$$Parcelable implements Parcelable, ParcelWrapper<ReviewSummaryItem> {

	public static final Creator<ReviewSummaryItem$$Parcelable> CREATOR = new Creator<ReviewSummaryItem$$Parcelable>() {
		@Override
		public ReviewSummaryItem$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewSummaryItem$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewSummaryItem$$Parcelable[] newArray(int size) {
			return new ReviewSummaryItem$$Parcelable[size];
		}
	};

	private ReviewSummaryItem reviewSummaryItem;

	public ReviewSummaryItem$$Parcelable(ReviewSummaryItem reviewSummaryItem) {
		this.reviewSummaryItem = reviewSummaryItem;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewSummaryItem, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewSummaryItem reviewSummaryItem, Parcel parcel, int flags, IdentityCollection identity) {
		// A key other than -1 means this item was already written in this pass, so only that key
		// is emitted.
		int key = identity.getKey(reviewSummaryItem);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identity.put(reviewSummaryItem));
			// data goes first here, the reverse of the order in ReviewReplyItem's wrapper; read
			// must match this order.
			ReviewSummaryModel$$Parcelable.write(reviewSummaryItem.data, parcel, flags, identity);
			ReviewSummaryModel$$Parcelable.write(reviewSummaryItem.reviewSummary, parcel, flags, identity);
		}
	}

	@Override
	public ReviewSummaryItem getParcel() {
		return reviewSummaryItem;
	}

	public static ReviewSummaryItem read(Parcel parcel, IdentityCollection identity) {
		int key = parcel.readInt();
		if (identity.containsKey(key)) {
			if (identity.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewSummaryItem) identity.get(key);
		}

		// Registered before the nested reads, so a back-reference to this item met during them
		// finds this instance.
		int reservedKey = identity.reserve();
		ReviewSummaryItem reviewSummaryItem = new ReviewSummaryItem();
		identity.put(reservedKey, reviewSummaryItem);
		reviewSummaryItem.data = ReviewSummaryModel$$Parcelable.read(parcel, identity);
		// If reviewSummary was written as a key, this returns the instance just read into data.
		reviewSummaryItem.reviewSummary = ReviewSummaryModel$$Parcelable.read(parcel, identity);
		identity.put(key, reviewSummaryItem);
		return reviewSummaryItem;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
