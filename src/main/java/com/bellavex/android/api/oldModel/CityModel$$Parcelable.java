/*
 * Flattens a CityModel into an Android Parcel field by field and rebuilds it, in a fixed order
 * that read mirrors exactly: identity, country, createdAt, countryIso, name, zoneId, id, slug,
 * countryId, status, updatedAt. The nested country goes through CountryItem$$Parcelable with the
 * same IdentityCollection, so a country instance already written in this pass is emitted as its
 * key only. Nullable Long fields use a one-int presence flag, because Parcel has no null long.
 * writeToParcel and CREATOR each start a fresh IdentityCollection.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked"})
public class CityModel$$Parcelable implements Parcelable, ParcelWrapper<CityModel> {

	// The city wrapped by this Parcelable, returned by getParcel.
	private CityModel cityModel$$0;

	public static final Parcelable.Creator<CityModel$$Parcelable> CREATOR = new Parcelable.Creator<CityModel$$Parcelable>() {
		public CityModel$$Parcelable createFromParcel(Parcel parcel) {
			return new CityModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CityModel$$Parcelable[] newArray(int size) {
			return new CityModel$$Parcelable[size];
		}
	};

	public CityModel$$Parcelable(CityModel cityModel) {
		cityModel$$0 = cityModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(cityModel$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(CityModel cityModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(cityModel);
		// An already-registered city is written as its key alone, which keeps shared instances
		// shared and stops cycles through country.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(cityModel));
				// Country comes first in the stream, so read must rebuild it before any of the
				// string fields.
				CountryItem$$Parcelable.write(((CountryItem) cityModel.country), parcel, flags, identityMap);
				parcel.writeString(cityModel.createdAt);
				parcel.writeString(cityModel.countryIso);
				parcel.writeString(cityModel.name);
				parcel.writeString(cityModel.zoneId);
			// Presence flag: an id of 42 writes 1 then the long 42, while a null id writes only -1
			// and no long at all.
			if ((cityModel.id)== null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong((cityModel.id).longValue());
			}
				parcel.writeString(cityModel.slug);
			// countryId follows the same flag scheme as id.
			if ((cityModel.countryId)== null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong((cityModel.countryId).longValue());
			}
				parcel.writeString(cityModel.status);
				parcel.writeString(cityModel.updatedAt);
		}
	}

	@Override
	public CityModel getParcel() {
		return cityModel$$0;
	}

	public static CityModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved entry is an object still being filled in, so a reference back to it ends
			// reading with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((CityModel) identityMap.get(identity));
		} else {
			// The empty city is registered before its fields are read, so a nested record that
			// refers back to it resolves.
			int key = identityMap.reserve();
			CityModel object = new CityModel();
			identityMap.put(key, object);
			((com.bellavex.android.api.oldModel.CityModel)object).country = CountryItem$$Parcelable.read(parcel, identityMap);
			((com.bellavex.android.api.oldModel.CityModel)object).createdAt = parcel.readString();
			((com.bellavex.android.api.oldModel.CityModel)object).countryIso = parcel.readString();
			((com.bellavex.android.api.oldModel.CityModel)object).name = parcel.readString();
			((com.bellavex.android.api.oldModel.CityModel)object).zoneId = parcel.readString();
				// A negative flag means the writer stored no long, so none is read here; reading
				// one anyway would shift every later field by eight bytes.
				int id_inner = parcel.readInt();
				((com.bellavex.android.api.oldModel.CityModel)object).id = id_inner < 0? null : Long.valueOf(parcel.readLong());
			((com.bellavex.android.api.oldModel.CityModel)object).slug = parcel.readString();
				int countryId_inner = parcel.readInt();
				((com.bellavex.android.api.oldModel.CityModel)object).countryId = countryId_inner < 0? null : Long.valueOf(parcel.readLong());
			((com.bellavex.android.api.oldModel.CityModel)object).status = parcel.readString();
			((com.bellavex.android.api.oldModel.CityModel)object).updatedAt = parcel.readString();
			// Stored under the identity from the stream, so later references with that number
			// return this instance.
			identityMap.put(identity, object);
			return object;
		}
	}

	public int describeContents() {
		return 0;
	}

}
