/*
 * Lets an OwnerAccountItem travel through an Android Parcel by writing and reading its one data
 * field, passing that work to OwnerAccountModel$$Parcelable. writeToParcel and CREATOR each start
 * a new IdentityCollection. The static write and read take an existing map, so a parent wrapper
 * can share its map with them. Each object is written as an int identity. An instance already seen
 * is written as that int alone, and a new one is followed by its fields, so read must consume
 * values in the same order that write produced them.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OwnerAccountItem$$Parcelable implements Parcelable, ParcelWrapper<OwnerAccountItem> {

	/**
	 * The wrapped instance, written by writeToParcel and returned as is by getParcel.
	 */
	private OwnerAccountItem ownerAccountItem$$0;

	public OwnerAccountItem$$Parcelable(OwnerAccountItem ownerAccountItem$$2) {
		ownerAccountItem$$0 = ownerAccountItem$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(ownerAccountItem$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(OwnerAccountItem ownerAccountItem$$1,
			Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an instance not yet in this map; any other value means it was
		// already written, so only its identity goes out and a shared object is not serialized
		// twice.
		int identity$$0 = identityMap$$0.getKey(ownerAccountItem$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put registers the item and returns its new identity; writing that number before the
			// fields lets read register the rebuilt object under the same key.
			parcel$$1.writeInt(identityMap$$0.put(ownerAccountItem$$1));
			OwnerAccountModel$$Parcelable.write(ownerAccountItem$$1.data,
					parcel$$1, flags, identityMap$$0);
		}
	}

	@Override
	public OwnerAccountItem getParcel() {
		return ownerAccountItem$$0;
	}

	public static final Parcelable.Creator<OwnerAccountItem$$Parcelable> CREATOR = new Parcelable.Creator<OwnerAccountItem$$Parcelable>() {
		@Override
		public OwnerAccountItem$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new OwnerAccountItem$$Parcelable(read(parcel$$2,
					new IdentityCollection()));
		}

		@Override
		public OwnerAccountItem$$Parcelable[] newArray(int size) {
			return new OwnerAccountItem$$Parcelable[size];
		}
	};

	public static OwnerAccountItem read(Parcel parcel$$3,
			IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved identity belongs to an object whose fields are still being read, so
			// meeting it again means an instance loop that cannot be resolved.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OwnerAccountItem) identityMap$$1.get(identity$$1);
		} else {
			OwnerAccountItem ownerAccountItem$$5;
			int reservation$$0 = identityMap$$1.reserve();
			OwnerAccountItem ownerAccountItem$$3 = new OwnerAccountItem();
			// The empty item is placed in the map before its data is read, so it is already
			// registered while nested reads run.
			identityMap$$1.put(reservation$$0, ownerAccountItem$$3);
			ownerAccountItem$$3.data = OwnerAccountModel$$Parcelable.read(
					parcel$$3, identityMap$$1);
			ownerAccountItem$$5 = ownerAccountItem$$3;
			// Storing the finished item under the stream identity lets later back-references with
			// that number resolve to this same instance.
			identityMap$$1.put(identity$$1, ownerAccountItem$$5);
			return ownerAccountItem$$5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
