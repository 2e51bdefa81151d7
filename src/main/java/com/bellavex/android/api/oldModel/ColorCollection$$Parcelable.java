/*
 * Encodes a ColorCollection's two ColorModel lists, data and then colors, into an Android Parcel
 * and rebuilds them. Each list is written as a length followed by its elements, each through
 * ColorModel$$Parcelable with one shared IdentityCollection, so a color instance that appears in
 * both lists is written in full only once. On read the lists come back as new ArrayLists; a color
 * met twice becomes the same instance in both lists, but the two lists themselves are always
 * separate objects, even if they were one list before writing. writeToParcel and CREATOR each
 * start with an empty collection.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked"})
public class ColorCollection$$Parcelable implements Parcelable, ParcelWrapper<ColorCollection> {

	// The collection wrapped here and returned by getParcel.
	private ColorCollection colorCollection$$0;

	public static final Parcelable.Creator<ColorCollection$$Parcelable> CREATOR = new Parcelable.Creator<ColorCollection$$Parcelable>() {
		public ColorCollection$$Parcelable createFromParcel(Parcel parcel) {
			return new ColorCollection$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public ColorCollection$$Parcelable[] newArray(int size) {
			return new ColorCollection$$Parcelable[size];
		}
	};

	public ColorCollection$$Parcelable(ColorCollection colorCollection) {
		colorCollection$$0 = colorCollection;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(colorCollection$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ColorCollection colorCollection, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(colorCollection);
		// A collection already registered in this pass is written only as its key.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(colorCollection));
			// -1 marks a null list, and nothing follows it. A list of two colors writes 2 and then
			// two color records, and an empty list writes 0 and no records.
			if ((colorCollection.data) == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt((colorCollection.data).size());
				for (com.bellavex.android.api.oldModel.ColorModel data_element : (colorCollection.data)) {
					ColorModel$$Parcelable.write(data_element, parcel, flags, identityMap);
				}
			}
			// The colors list uses the same length-prefix scheme. When setData has made it the
			// same list as data, each element here is already registered, so each costs a single
			// key int.
			if ((colorCollection.colors) == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt((colorCollection.colors).size());
				for (com.bellavex.android.api.oldModel.ColorModel colors_element : (colorCollection.colors)) {
					ColorModel$$Parcelable.write(colors_element, parcel, flags, identityMap);
				}
			}
		}
	}

	@Override
	public ColorCollection getParcel() {
		return colorCollection$$0;
	}

	public static ColorCollection read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// A known, finished identity returns the existing collection without reading further.
			return ((ColorCollection) identityMap.get(identity));
		} else {
			// Registered before reading its lists, so a color record that refers back to this
			// collection finds it.
			int key = identityMap.reserve();
			ColorCollection object = new ColorCollection();
			identityMap.put(key, object);
				int data_size = parcel.readInt();
				// A negative size restores null; 0 gives an empty list, which is distinct from
				// null after the round trip. A positive size is used as the initial capacity.
				java.util.List<com.bellavex.android.api.oldModel.ColorModel> data = data_size < 0 ? null : new java.util.ArrayList<com.bellavex.android.api.oldModel.ColorModel>(data_size);
				for (int data_i = 0; data_i < data_size; data_i++) {
					data.add(ColorModel$$Parcelable.read(parcel, identityMap));
				}
			((com.bellavex.android.api.oldModel.ColorCollection)object).data = data;
				// Must be read after data, because write emits data first.
				int colors_size = parcel.readInt();
				java.util.List<com.bellavex.android.api.oldModel.ColorModel> colors = colors_size < 0 ? null : new java.util.ArrayList<com.bellavex.android.api.oldModel.ColorModel>(colors_size);
				for (int colors_i = 0; colors_i < colors_size; colors_i++) {
					colors.add(ColorModel$$Parcelable.read(parcel, identityMap));
				}
			((com.bellavex.android.api.oldModel.ColorCollection)object).colors = colors;
			// Stored under the stream identity so later references resolve to this object.
			identityMap.put(identity, object);
			return object;
		}
	}

	public int describeContents() {
		return 0;
	}

}
