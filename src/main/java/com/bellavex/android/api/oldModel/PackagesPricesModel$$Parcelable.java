/*
 * Moves a PackagesPricesModel through an Android Parcel. The nested PackageItem and CountryItem go
 * first, through their own wrappers and the shared identity map. Then come price, packageId by
 * constant name, id, budgetId, categoryId, countryId and status. read follows exactly this order,
 * and any reordering on only one side misaligns every later value. Because the map is shared, an
 * item referenced by several price models in one collection is written once and then referred to
 * by its identity.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackagesPricesModel$$Parcelable implements Parcelable, ParcelWrapper<PackagesPricesModel> {

	private PackagesPricesModel packagesPricesModel$$0;

	public PackagesPricesModel$$Parcelable(PackagesPricesModel packagesPricesModel$$2) {
		packagesPricesModel$$0 = packagesPricesModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(packagesPricesModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PackagesPricesModel packagesPricesModel$$1, Parcel parcel$$1,
			int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(packagesPricesModel$$1);
		// An instance already in the map is written as its identity, with no fields after it.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(packagesPricesModel$$1));
			// The nested writes pass the same identity map, so a PackageItem shared between price
			// models is written in full only the first time.
			PackageItem$$Parcelable.write(packagesPricesModel$$1.packageItem, parcel$$1, flags, identityMap$$0);
			CountryItem$$Parcelable.write(packagesPricesModel$$1.country, parcel$$1, flags, identityMap$$0);
			parcel$$1.writeDouble(packagesPricesModel$$1.price);
			PackagesPricesModel.PackageId packageId$$0 = packagesPricesModel$$1.packageId;
			// packageId is written by constant name, for example "TWELVE", not by its JSON value
			// "1" or its number 12; null is written as a null string.
			parcel$$1.writeString(packageId$$0 == null ? null : packageId$$0.name());
			// id is a long, and the three ints after it must stay in the order budgetId,
			// categoryId, countryId to match read.
			parcel$$1.writeLong(packagesPricesModel$$1.id);
			parcel$$1.writeInt(packagesPricesModel$$1.budgetId);
			parcel$$1.writeInt(packagesPricesModel$$1.categoryId);
			parcel$$1.writeInt(packagesPricesModel$$1.countryId);
			parcel$$1.writeString(packagesPricesModel$$1.status);
		}
	}

	@Override
	public PackagesPricesModel getParcel() {
		return packagesPricesModel$$0;
	}

	public static final Parcelable.Creator<PackagesPricesModel$$Parcelable> CREATOR = new Parcelable.Creator<PackagesPricesModel$$Parcelable>() {
		@Override
		public PackagesPricesModel$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new PackagesPricesModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public PackagesPricesModel$$Parcelable[] newArray(int size) {
			return new PackagesPricesModel$$Parcelable[size];
		}
	};

	public static PackagesPricesModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PackagesPricesModel) identityMap$$1.get(identity$$1);
		} else {
			PackagesPricesModel packagesPricesModel$$5;
			int reservation$$0 = identityMap$$1.reserve();
			PackagesPricesModel packagesPricesModel$$3 = new PackagesPricesModel();
			// Registered before the nested reads, so the object is already in the map while
			// PackageItem and CountryItem are rebuilt.
			identityMap$$1.put(reservation$$0, packagesPricesModel$$3);
			packagesPricesModel$$3.packageItem = PackageItem$$Parcelable.read(parcel$$3, identityMap$$1);
			packagesPricesModel$$3.country = CountryItem$$Parcelable.read(parcel$$3, identityMap$$1);
			packagesPricesModel$$3.price = parcel$$3.readDouble();
			String name$$0 = parcel$$3.readString();
			// valueOf accepts only an exact constant name and throws IllegalArgumentException for
			// any other string.
			packagesPricesModel$$3.packageId = name$$0 == null ? null : PackagesPricesModel.PackageId.valueOf(name$$0);
			packagesPricesModel$$3.id = parcel$$3.readLong();
			packagesPricesModel$$3.budgetId = parcel$$3.readInt();
			packagesPricesModel$$3.categoryId = parcel$$3.readInt();
			packagesPricesModel$$3.countryId = parcel$$3.readInt();
			packagesPricesModel$$3.status = parcel$$3.readString();
			packagesPricesModel$$5 = packagesPricesModel$$3;
			// The stream identity is bound only after every field has been read.
			identityMap$$1.put(identity$$1, packagesPricesModel$$5);
			return packagesPricesModel$$5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
