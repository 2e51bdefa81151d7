/*
 * Writes a CityItem and its two CityModel references into an Android Parcel and restores it, with
 * an IdentityCollection shared across the nested CityModel$$Parcelable calls. The entry points
 * writeToParcel and CREATOR each begin with an empty collection. The stream order is the identity
 * int, then data, then city, and read must follow it.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked"})
public class CityItem$$Parcelable implements Parcelable, ParcelWrapper<CityItem> {

	// The item this wrapper carries; getParcel returns it unchanged.
	private CityItem cityItem$$0;

	public static final Parcelable.Creator<CityItem$$Parcelable> CREATOR = new Parcelable.Creator<CityItem$$Parcelable>() {
		public CityItem$$Parcelable createFromParcel(Parcel parcel) {
			return new CityItem$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CityItem$$Parcelable[] newArray(int size) {
			return new CityItem$$Parcelable[size];
		}
	};

	public CityItem$$Parcelable(CityItem cityItem) {
		cityItem$$0 = cityItem;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(cityItem$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(CityItem cityItem, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means unseen; any other value is the key of an item already written, and that key
		// alone is emitted.
		int identity = identityMap.getKey(cityItem);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The newly assigned key goes first, so the reader can register the object before
			// reading the nested models.
			parcel.writeInt(identityMap.put(cityItem));
				CityModel$$Parcelable.write(((CityModel) cityItem.data), parcel, flags, identityMap);
				CityModel$$Parcelable.write(((CityModel) cityItem.city), parcel, flags, identityMap);
		}
	}

	@Override
	public CityItem getParcel() {
		return cityItem$$0;
	}

	public static CityItem read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// Reserved means still under construction, so a reference to it cannot be satisfied
			// and reading stops with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((CityItem) identityMap.get(identity));
		} else {
			// The empty item is put into the map before its fields are filled, then stored again
			// under the stream's identity so that repeat references resolve to it.
			int key = identityMap.reserve();
			CityItem object = new CityItem();
			identityMap.put(key, object);
			((com.bellavex.android.api.oldModel.CityItem)object).data = CityModel$$Parcelable.read(parcel, identityMap);
			((com.bellavex.android.api.oldModel.CityItem)object).city = CityModel$$Parcelable.read(parcel, identityMap);
			identityMap.put(identity, object);
			return object;
		}
	}

	public int describeContents() {
		return 0;
	}

}
