/*
 * Parcels a ReviewReplyItem by writing its two ReviewReplyModel fields through
 * ReviewReplyModel$$Parcelable with one shared IdentityCollection, then rebuilds it by reading
 * them back in the same order. Sharing the collection matters here because setData stores the same
 * object in both fields.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewReplyItem$$Parcelable implements Parcelable, ParcelWrapper<ReviewReplyItem> {

	public static final Creator<ReviewReplyItem$$Parcelable> CREATOR = new Creator<ReviewReplyItem$$Parcelable>() {
		@Override
		public ReviewReplyItem$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewReplyItem$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewReplyItem$$Parcelable[] newArray(int size) {
			return new ReviewReplyItem$$Parcelable[size];
		}
	};

	private ReviewReplyItem reviewReplyItem;

	public ReviewReplyItem$$Parcelable(ReviewReplyItem reviewReplyItem) {
		this.reviewReplyItem = reviewReplyItem;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewReplyItem, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewReplyItem reviewReplyItem, Parcel parcel, int flags, IdentityCollection identity) {
		int key = identity.getKey(reviewReplyItem);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identity.put(reviewReplyItem));
			// reviewReply is written before data, and read must keep that order; when both point
			// to one instance, as after setData, the second write emits only its key.
			ReviewReplyModel$$Parcelable.write(reviewReplyItem.reviewReply, parcel, flags, identity);
			ReviewReplyModel$$Parcelable.write(reviewReplyItem.data, parcel, flags, identity);
		}
	}

	@Override
	public ReviewReplyItem getParcel() {
		return reviewReplyItem;
	}

	public static ReviewReplyItem read(Parcel parcel, IdentityCollection identity) {
		int key = parcel.readInt();
		if (identity.containsKey(key)) {
			if (identity.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewReplyItem) identity.get(key);
		}

		// Registered before the nested reads, so a back-reference to this item met during them
		// finds this instance.
		int reservedKey = identity.reserve();
		ReviewReplyItem reviewReplyItem = new ReviewReplyItem();
		identity.put(reservedKey, reviewReplyItem);
		reviewReplyItem.reviewReply = ReviewReplyModel$$Parcelable.read(parcel, identity);
		// If data was written as a key, this read returns the instance just read into reviewReply,
		// so both fields are again the same object after unparceling.
		reviewReplyItem.data = ReviewReplyModel$$Parcelable.read(parcel, identity);
		identity.put(key, reviewReplyItem);
		return reviewReplyItem;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
