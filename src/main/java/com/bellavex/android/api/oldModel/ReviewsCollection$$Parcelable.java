/*
 * Moves a ReviewsCollection through an Android Parcel: its key, then its Meta via that class's
 * wrapper, then the review list as a length followed by each ReviewModel. All nested writes and
 * reads share one IdentityCollection. A review or Meta instance that appears twice is therefore
 * sent once and comes back as one shared object.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewsCollection$$Parcelable implements Parcelable, ParcelWrapper<ReviewsCollection> {

	public static final Parcelable.Creator<ReviewsCollection$$Parcelable> CREATOR = new Creator<ReviewsCollection$$Parcelable>() {
		@Override
		public ReviewsCollection$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewsCollection$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewsCollection$$Parcelable[] newArray(int size) {
			return new ReviewsCollection$$Parcelable[size];
		}
	};

	private ReviewsCollection reviewsCollection$0;

	public ReviewsCollection$$Parcelable(ReviewsCollection reviewsCollection$0) {
		this.reviewsCollection$0 = reviewsCollection$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewsCollection$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewsCollection reviewsCollection, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(reviewsCollection);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(reviewsCollection));
			ReviewsCollection$Meta$$Parcelable.write(reviewsCollection.meta, parcel, flags, identityMap);
			// -1 marks a null list, and read maps any negative size back to null. A size of 0
			// restores an empty list, so null and empty stay distinct.
			if (reviewsCollection.reviewsCollection == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(reviewsCollection.reviewsCollection.size());
				for (ReviewModel reviewModel : reviewsCollection.reviewsCollection) {
					ReviewModel$$Parcelable.write(reviewModel, parcel, flags, identityMap);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ReviewsCollection getParcel() {
		return reviewsCollection$0;
	}

	public static ReviewsCollection read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		if (identityMap.containsKey(key)) {
			// A reserved key means this collection is still being built higher up the stack, so
			// the instance loop is rejected.
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewsCollection) identityMap.get(key);
		}

		int reservation = identityMap.reserve();
		ReviewsCollection reviewsCollection = new ReviewsCollection();
		identityMap.put(reservation, reviewsCollection);
		// Meta must be read before the list size, matching the write order. Swapping them would
		// take Meta's key as the size.
		reviewsCollection.meta = ReviewsCollection$Meta$$Parcelable.read(parcel, identityMap);
		int size = parcel.readInt();
		if (size < 0) {
			reviewsCollection.reviewsCollection = null;
		} else {
			// The list is sized from the stored count, and elements are read in written order.
			// Example: size 3 reads three ReviewModel entries, each either new or a key to one
			// read earlier.
			ArrayList arrayList = new ArrayList(size);
			for (int i = 0; i < size; i++) {
				ReviewModel reviewModel;
				reviewModel = ReviewModel$$Parcelable.read(parcel, identityMap);
				arrayList.add(reviewModel);
			}
			reviewsCollection.reviewsCollection = arrayList;
		}

		identityMap.put(key, reviewsCollection);
		return reviewsCollection;
	}
}
