/*
 * Moves a ReviewerRoleItem through an Android Parcel by writing its identity key and then both
 * role fields through ReviewerRoleModel's wrapper, all with the same identity map. When both
 * fields hold one object, as after setData, the second write finds it in the map and emits only
 * its key. read then restores both fields as that same instance.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewerRoleItem$$Parcelable implements Parcelable, ParcelWrapper<ReviewerRoleItem> {

	public static final Parcelable.Creator<ReviewerRoleItem$$Parcelable> CREATOR = new Creator<ReviewerRoleItem$$Parcelable>() {
		@Override
		public ReviewerRoleItem$$Parcelable createFromParcel(Parcel parcel) {
			return new ReviewerRoleItem$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ReviewerRoleItem$$Parcelable[] newArray(int size) {
			return new ReviewerRoleItem$$Parcelable[size];
		}
	};

	private ReviewerRoleItem reviewerRoleItem$0;

	public ReviewerRoleItem$$Parcelable(ReviewerRoleItem reviewerRoleItem$0) {
		this.reviewerRoleItem$0 = reviewerRoleItem$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(reviewerRoleItem$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ReviewerRoleItem reviewerRoleItem, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(reviewerRoleItem);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(reviewerRoleItem));
			// The shared identityMap is passed on, so objects met here are numbered in the same
			// sequence that read will replay.
			ReviewerRoleModel$$Parcelable.write(reviewerRoleItem.role, parcel, flags, identityMap);
			ReviewerRoleModel$$Parcelable.write(reviewerRoleItem.data, parcel, flags, identityMap);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ReviewerRoleItem getParcel() {
		return reviewerRoleItem$0;
	}

	public static ReviewerRoleItem read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		if (identityMap.containsKey(key)) {
			// Reserved means the item is still mid-read higher in the stack, so deserialization
			// stops instead of returning a half-built object.
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ReviewerRoleItem) identityMap.get(key);
		}

		// Registering the new item before reading its children lets a child that refers back to it
		// resolve to this instance.
		int reservation = identityMap.reserve();
		ReviewerRoleItem reviewerRoleItem = new ReviewerRoleItem();
		identityMap.put(reservation, reviewerRoleItem);
		reviewerRoleItem.role = ReviewerRoleModel$$Parcelable.read(parcel, identityMap);
		reviewerRoleItem.data = ReviewerRoleModel$$Parcelable.read(parcel, identityMap);

		identityMap.put(key, reviewerRoleItem);
		return reviewerRoleItem;
	}
}
