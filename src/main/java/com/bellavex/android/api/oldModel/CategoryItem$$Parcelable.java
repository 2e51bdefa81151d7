/*
 * Encodes a CategoryItem and the two CategoryModel references it holds into an Android Parcel, and
 * rebuilds it from one, using Parceler's IdentityCollection to track instances. The static write
 * and read methods do the work. writeToParcel and CREATOR each start them with a fresh
 * IdentityCollection, and the nested models are passed to CategoryModel$$Parcelable with that same
 * collection. read must take values in exactly the order write emits them: the identity int, then
 * data, then category.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked"})
public class CategoryItem$$Parcelable implements Parcelable, ParcelWrapper<CategoryItem> {

	// The wrapped item, set by the constructor and returned by getParcel.
	private CategoryItem categoryItem$$0;

	public static final Parcelable.Creator<CategoryItem$$Parcelable> CREATOR = new Parcelable.Creator<CategoryItem$$Parcelable>() {
		public CategoryItem$$Parcelable createFromParcel(Parcel parcel) {
			return new CategoryItem$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CategoryItem$$Parcelable[] newArray(int size) {
			return new CategoryItem$$Parcelable[size];
		}
	};

	public CategoryItem$$Parcelable(CategoryItem categoryItem) {
		categoryItem$$0 = categoryItem;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(categoryItem$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(CategoryItem categoryItem, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A key other than -1 means this item was already written in this pass, so only its key is
		// emitted.
		int identity = identityMap.getKey(categoryItem);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put assigns a new key, and that key is written ahead of the fields; reordering the
			// two model writes requires reordering the reads to match.
			parcel.writeInt(identityMap.put(categoryItem));
				CategoryModel$$Parcelable.write(((CategoryModel) categoryItem.data), parcel, flags, identityMap);
				CategoryModel$$Parcelable.write(((CategoryModel) categoryItem.category), parcel, flags, identityMap);
		}
	}

	@Override
	public CategoryItem getParcel() {
		return categoryItem$$0;
	}

	public static CategoryItem read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved key belongs to an object whose fields are still being read, so meeting it
			// again means the stream points back into an unfinished object.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((CategoryItem) identityMap.get(identity));
		} else {
			int key = identityMap.reserve();
			CategoryItem object = new CategoryItem();
			identityMap.put(key, object);
			((com.bellavex.android.api.oldModel.CategoryItem)object).data = CategoryModel$$Parcelable.read(parcel, identityMap);
			((com.bellavex.android.api.oldModel.CategoryItem)object).category = CategoryModel$$Parcelable.read(parcel, identityMap);
			// Registering under the identity read from the stream makes any later record carrying
			// that number return this same instance instead of a copy.
			identityMap.put(identity, object);
			return object;
		}
	}

	public int describeContents() {
		return 0;
	}

}
