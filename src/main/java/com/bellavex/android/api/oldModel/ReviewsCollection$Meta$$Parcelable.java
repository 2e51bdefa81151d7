/*
 * Moves a ReviewsCollection.Meta through an Android Parcel as an identity key followed by four
 * ints. ReviewsCollection's wrapper calls write and read with its own identity map. writeToParcel
 * and CREATOR start a new map for a standalone Meta. A Meta already in the map is written as its
 * key alone and read back as the same instance.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewsCollection$Meta$$Parcelable implements Parcelable, ParcelWrapper<ReviewsCollection.Meta> {

	public static final Parcelable.Creator<ReviewsCollection$Meta$$Parcelable> CREATOR = new Creator<ReviewsCollection$Meta$$Parcelable>() {
		@Override
		public ReviewsCollection$Meta$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewsCollection$Meta$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewsCollection$Meta$$Parcelable[] newArray(int size) {
			return new ReviewsCollection$Meta$$Parcelable[size];
		}
	};

	private ReviewsCollection.Meta meta$0;

	public ReviewsCollection$Meta$$Parcelable(ReviewsCollection.Meta meta$0) {
		this.meta$0 = meta$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(meta$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewsCollection.Meta meta, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(meta);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(meta));
			// The order is totalReviews, totalPage, displayCount, curentPage. read assigns in this
			// exact order, so reordering one side silently swaps values.
			parcel.writeInt(meta.totalReviews);
			parcel.writeInt(meta.totalPage);
			parcel.writeInt(meta.displayCount);
			parcel.writeInt(meta.curentPage);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ReviewsCollection.Meta getParcel() {
		return meta$0;
	}

	public static ReviewsCollection.Meta read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		if (identityMap.containsKey(key)) {
			// A reserved key is an object still under construction, so it cannot be returned.
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewsCollection.Meta) identityMap.get(key);
		}

		// Putting the new Meta under a reservation first lets lookups during the read find it. The
		// final put binds it to the key that was written.
		int reservation = identityMap.reserve();
		ReviewsCollection.Meta meta = new ReviewsCollection.Meta();
		identityMap.put(reservation, meta);
		meta.totalReviews = parcel.readInt();
		meta.totalPage = parcel.readInt();
		meta.displayCount = parcel.readInt();
		meta.curentPage = parcel.readInt();

		identityMap.put(key, meta);
		return meta;
	}
}
