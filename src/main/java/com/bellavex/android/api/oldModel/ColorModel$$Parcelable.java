/*
 * Writes a ColorModel's fields into an Android Parcel and reads them back in the same order:
 * identity, colorName, createdAt, name, the id presence flag with its long, then updatedAt. The
 * IdentityCollection passed in lets a color that is already written be emitted as its key only, so
 * the collection wrappers can share instances across lists. writeToParcel and CREATOR each open a
 * fresh collection.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked"})
public class ColorModel$$Parcelable implements Parcelable, ParcelWrapper<ColorModel> {

	// The color wrapped by this Parcelable.
	private ColorModel colorModel$$0;

	public static final Parcelable.Creator<ColorModel$$Parcelable> CREATOR = new Parcelable.Creator<ColorModel$$Parcelable>() {
		public ColorModel$$Parcelable createFromParcel(Parcel parcel) {
			return new ColorModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public ColorModel$$Parcelable[] newArray(int size) {
			return new ColorModel$$Parcelable[size];
		}
	};

	public ColorModel$$Parcelable(ColorModel colorModel) {
		colorModel$$0 = colorModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(colorModel$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(ColorModel colorModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(colorModel);
		// Any value other than -1 is the key of a color already written, and only that key is
		// emitted.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(colorModel));
				parcel.writeString(colorModel.colorName);
				parcel.writeString(colorModel.createdAt);
				parcel.writeString(colorModel.name);
			// A null id writes just -1; an id of 3 writes 1 and then the long 3.
			if ((colorModel.id)== null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong((colorModel.id).longValue());
			}
				parcel.writeString(colorModel.updatedAt);
		}
	}

	@Override
	public ColorModel getParcel() {
		return colorModel$$0;
	}

	public static ColorModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				// A reserved key means the color is still being read, so a reference back to it
				// stops reading with an exception.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((ColorModel) identityMap.get(identity));
		} else {
			int key = identityMap.reserve();
			// Registered before its fields are read, and then put again under the stream identity
			// at the end.
			ColorModel object = new ColorModel();
			identityMap.put(key, object);
			((com.bellavex.android.api.oldModel.ColorModel)object).colorName = parcel.readString();
			((com.bellavex.android.api.oldModel.ColorModel)object).createdAt = parcel.readString();
			((com.bellavex.android.api.oldModel.ColorModel)object).name = parcel.readString();
				// No long follows a negative flag, so one is read only when the flag is
				// non-negative, which keeps updatedAt aligned.
				int id_inner = parcel.readInt();
				((com.bellavex.android.api.oldModel.ColorModel)object).id = id_inner < 0? null : Long.valueOf(parcel.readLong());
			((com.bellavex.android.api.oldModel.ColorModel)object).updatedAt = parcel.readString();
			identityMap.put(identity, object);
			return object;
		}
	}

	public int describeContents() {
		return 0;
	}

}
