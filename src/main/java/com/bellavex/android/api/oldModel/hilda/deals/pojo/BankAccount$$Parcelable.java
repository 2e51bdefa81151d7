/*
 * Wraps a BankAccount so Android can pass it through a Parcel, writing and reading its two name
 * strings directly. The static write and read share one IdentityCollection for a whole pass. The
 * first time an instance appears, its id and fields are written; later appearances write only the
 * id. read mirrors this so the same instance is restored once and shared. Other wrappers call
 * these static methods with their own collection, which keeps ids consistent across a nested
 * object graph.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankAccount$$Parcelable implements Parcelable, ParcelWrapper<BankAccount> {

	private BankAccount bankAccount$$0;

	public BankAccount$$Parcelable(BankAccount bankAccount$$0) {
		this.bankAccount$$0 = bankAccount$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(bankAccount$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(BankAccount bankAccount$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$1) {
		// A result of -1 means this instance has not been written yet in this pass.
		int identity$$2 = identity$$1.getKey(bankAccount$$1);
		if (identity$$2 != -1) {
			parcel$$2.writeInt(identity$$2);
		} else {
			// put assigns the new id, and read must consume the two strings in this same order:
			// holder name, then bank name.
			parcel$$2.writeInt(identity$$1.put(bankAccount$$1));
			parcel$$2.writeString(bankAccount$$1.holderName);
			parcel$$2.writeString(bankAccount$$1.bankName);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public BankAccount getParcel() {
		return bankAccount$$0;
	}

	public static final Parcelable.Creator<BankAccount$$Parcelable> CREATOR = new Parcelable.Creator<BankAccount$$Parcelable>() {


		@Override
		public BankAccount$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new BankAccount$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public BankAccount$$Parcelable[] newArray(int size) {
			return new BankAccount$$Parcelable[size];
		}
	};

	public static BankAccount read(Parcel parcel$$4, IdentityCollection identity$$3) {
		int identity$$4 = parcel$$4.readInt();
		
		BankAccount bankAccount$$2;
		// An id already in the collection returns the earlier instance. A reserved id means that
		// object is still being built, so reading stops with an exception instead of looping.
		if (identity$$3.containsKey(identity$$4)) {
			if (identity$$3.isReserved(identity$$4)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			bankAccount$$2 = (BankAccount) identity$$3.get(identity$$4);
		} else {
		int identity$$5 = identity$$3.reserve();
		bankAccount$$2 = new BankAccount();
		identity$$3.put(identity$$5, bankAccount$$2);
		bankAccount$$2.holderName = parcel$$4.readString();
		bankAccount$$2.bankName = parcel$$4.readString();
		identity$$3.put(identity$$4, bankAccount$$2);
		
		}
		return bankAccount$$2;
	}

}
