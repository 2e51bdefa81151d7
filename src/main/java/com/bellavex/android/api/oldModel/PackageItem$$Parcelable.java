/*
 * Moves a PackageItem through an Android Parcel by writing its identity and then its data, which
 * is passed to PackageModel$$Parcelable. Each top-level call starts a new IdentityCollection. The
 * static write and read share one map across nested objects, so a PackageModel repeated in the
 * same graph is written once and afterwards referred to by its identity.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageItem$$Parcelable implements Parcelable, ParcelWrapper<PackageItem> {

	private PackageItem packageItem$$0;

	public PackageItem$$Parcelable(PackageItem packageItem$$2) {
		packageItem$$0 = packageItem$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(packageItem$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PackageItem packageItem$$1, Parcel parcel$$1,
			int flags, IdentityCollection identityMap$$0) {
		// -1 means this item was not seen in this map; any other identity is written alone, with
		// no fields after it.
		int identity$$0 = identityMap$$0.getKey(packageItem$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(packageItem$$1));
			// The nested model uses the same identity map, so read must call
			// PackageModel$$Parcelable.read at the same point in the stream.
			PackageModel$$Parcelable.write(packageItem$$1.data, parcel$$1,
					flags, identityMap$$0);
		}
	}

	@Override
	public PackageItem getParcel() {
		return packageItem$$0;
	}

	public static final Parcelable.Creator<PackageItem$$Parcelable> CREATOR = new Parcelable.Creator<PackageItem$$Parcelable>() {
		@Override
		public PackageItem$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new PackageItem$$Parcelable(read(parcel$$2,
					new IdentityCollection()));
		}

		@Override
		public PackageItem$$Parcelable[] newArray(int size) {
			return new PackageItem$$Parcelable[size];
		}
	};

	public static PackageItem read(Parcel parcel$$3,
			IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved identity is still being built, so reaching it again is a loop, which ends
			// with ParcelerRuntimeException.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PackageItem) identityMap$$1.get(identity$$1);
		} else {
			PackageItem packageItem$$5;
			int reservation$$0 = identityMap$$1.reserve();
			PackageItem packageItem$$3 = new PackageItem();
			// Registered before its data is read, so the item is already in the map during the
			// nested read.
			identityMap$$1.put(reservation$$0, packageItem$$3);
			packageItem$$3.data = PackageModel$$Parcelable.read(parcel$$3,
					identityMap$$1);
			packageItem$$5 = packageItem$$3;
			// Mapping the stream identity to the finished item lets repeated references resolve to
			// one instance.
			identityMap$$1.put(identity$$1, packageItem$$5);
			return packageItem$$5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
