/*
 * Moves a PackagesPricesCollection through an Android Parcel. After the collection's identity it
 * writes a count and then each element through PackagesPricesModel$$Parcelable, and every element
 * shares the same IdentityCollection. read reverses this: it registers the new collection, reads
 * the count and rebuilds the list element by element. The count also carries null, so a null list
 * and an empty list stay distinct after the round trip.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackagesPricesCollection$$Parcelable implements Parcelable, ParcelWrapper<PackagesPricesCollection> {

	private PackagesPricesCollection packagesPricesCollection$$0;

	public PackagesPricesCollection$$Parcelable(PackagesPricesCollection packagesPricesCollection$$2) {
		packagesPricesCollection$$0 = packagesPricesCollection$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(packagesPricesCollection$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PackagesPricesCollection packagesPricesCollection$$1, Parcel parcel$$1,
			int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(packagesPricesCollection$$1);
		// A collection already in the map is written as its identity alone.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(packagesPricesCollection$$1));
			if (packagesPricesCollection$$1.data == null) {
				// -1 marks a null list; an empty list is written as 0 with no elements after it.
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(packagesPricesCollection$$1.data.size());
				// Elements share the identity map, so an element that appears twice is written in
				// full once and as its identity the second time.
				for (PackagesPricesModel packagesPricesModel$$1 : packagesPricesCollection$$1.data) {
					PackagesPricesModel$$Parcelable.write(packagesPricesModel$$1, parcel$$1, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public PackagesPricesCollection getParcel() {
		return packagesPricesCollection$$0;
	}

	public static final Parcelable.Creator<PackagesPricesCollection$$Parcelable> CREATOR = new Parcelable.Creator<PackagesPricesCollection$$Parcelable>() {
		@Override
		public PackagesPricesCollection$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new PackagesPricesCollection$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public PackagesPricesCollection$$Parcelable[] newArray(int size) {
			return new PackagesPricesCollection$$Parcelable[size];
		}
	};

	public static PackagesPricesCollection read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PackagesPricesCollection) identityMap$$1.get(identity$$1);
		} else {
			PackagesPricesCollection packagesPricesCollection$$5;
			int reservation$$0 = identityMap$$1.reserve();
			PackagesPricesCollection packagesPricesCollection$$3 = new PackagesPricesCollection();
			// The collection is registered before its elements are read, so element reads run
			// while it is already in the map.
			identityMap$$1.put(reservation$$0, packagesPricesCollection$$3);
			ArrayList<PackagesPricesModel> list$$0;
			int count$$0 = parcel$$3.readInt();
			// Any negative count restores null. For example, -1 gives null data, 0 gives an empty
			// list, and 3 reads three elements in their written order.
			if (count$$0 < 0) {
				list$$0 = null;
			} else {
				// The restored list is an ArrayList whatever List type was written, sized in
				// advance to the count.
				list$$0 = new ArrayList<PackagesPricesModel>(count$$0);
				for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
					list$$0.add(PackagesPricesModel$$Parcelable.read(parcel$$3, identityMap$$1));
				}
			}
			packagesPricesCollection$$3.data = list$$0;
			packagesPricesCollection$$5 = packagesPricesCollection$$3;
			// The stream identity is bound only after all elements have been read.
			identityMap$$1.put(identity$$1, packagesPricesCollection$$5);
			return packagesPricesCollection$$5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
