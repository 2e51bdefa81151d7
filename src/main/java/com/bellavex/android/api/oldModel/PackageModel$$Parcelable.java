/*
 * Moves a PackageModel through an Android Parcel as four values in a fixed order: criteria, name,
 * id and validity. Each object is written as an int identity, and a repeat is written only as that
 * int. read registers a new instance and then reads the four values in the same order that write
 * used. Changing the order on one side makes every later value read from the wrong position.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageModel$$Parcelable implements Parcelable, ParcelWrapper<PackageModel> {

	private PackageModel packageModel$$0;

	public PackageModel$$Parcelable(PackageModel packageModel$$2) {
		packageModel$$0 = packageModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(packageModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PackageModel packageModel$$1, Parcel parcel$$1,
			int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(packageModel$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(packageModel$$1));
			PackageModel.Criteria criteria$$0 = packageModel$$1.criteria;
			// The enum goes out by name(), not toString(), so MONTHLY is written as "MONTHLY"
			// rather than "monthly". A null criteria is written as a null string and comes back as
			// null.
			parcel$$1.writeString(criteria$$0 == null ? null : criteria$$0.name());
			parcel$$1.writeString(packageModel$$1.name);
			// id is a long and needs writeLong; validity follows as an int, matching the readLong
			// and readInt calls in read.
			parcel$$1.writeLong(packageModel$$1.id);
			parcel$$1.writeInt(packageModel$$1.validity);
		}
	}

	@Override
	public PackageModel getParcel() {
		return packageModel$$0;
	}

	public static final Parcelable.Creator<PackageModel$$Parcelable> CREATOR = new Parcelable.Creator<PackageModel$$Parcelable>() {
		@Override
		public PackageModel$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new PackageModel$$Parcelable(read(parcel$$2,
					new IdentityCollection()));
		}

		@Override
		public PackageModel$$Parcelable[] newArray(int size) {
			return new PackageModel$$Parcelable[size];
		}
	};

	public static PackageModel read(Parcel parcel$$3,
			IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PackageModel) identityMap$$1.get(identity$$1);
		} else {
			PackageModel packageModel$$5;
			int reservation$$0 = identityMap$$1.reserve();
			PackageModel packageModel$$3 = new PackageModel();
			// Registered before its fields are read, in the same way as every other wrapper here.
			identityMap$$1.put(reservation$$0, packageModel$$3);
			String name$$0 = parcel$$3.readString();
			// valueOf needs the exact constant name; a string that names no constant throws
			// IllegalArgumentException.
			packageModel$$3.criteria = name$$0 == null ? null : PackageModel.Criteria
					.valueOf(name$$0);
			packageModel$$3.name = parcel$$3.readString();
			packageModel$$3.id = parcel$$3.readLong();
			packageModel$$3.validity = parcel$$3.readInt();
			packageModel$$5 = packageModel$$3;
			identityMap$$1.put(identity$$1, packageModel$$5);
			return packageModel$$5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
