/*
 * Moves a PaymentTransactionItem through an Android Parcel by writing its identity and then its
 * data through PaymentTransactionModel$$Parcelable. Each top-level call starts a new
 * IdentityCollection, while the static write and read pass one map down, so a transaction model
 * repeated in the same graph is written once. read registers the new item before reading its data
 * and binds the stream identity at the end.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentTransactionItem$$Parcelable implements Parcelable, ParcelWrapper<PaymentTransactionItem> {

	private PaymentTransactionItem paymentTransactionItem$$0;

	public PaymentTransactionItem$$Parcelable(PaymentTransactionItem paymentTransactionItem$$2) {
		paymentTransactionItem$$0 = paymentTransactionItem$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(paymentTransactionItem$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PaymentTransactionItem paymentTransactionItem$$1, Parcel parcel$$1,
			int flags, IdentityCollection identityMap$$0) {
		// -1 means the item is new to this map; any other identity is written alone, so read
		// returns the instance it already rebuilt for that number.
		int identity$$0 = identityMap$$0.getKey(paymentTransactionItem$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(paymentTransactionItem$$1));
			// The nested write shares the identity map, so read must call
			// PaymentTransactionModel$$Parcelable.read at the same point in the stream.
			PaymentTransactionModel$$Parcelable.write(paymentTransactionItem$$1.data, parcel$$1, flags, identityMap$$0);
		}
	}

	@Override
	public PaymentTransactionItem getParcel() {
		return paymentTransactionItem$$0;
	}

	public static final Parcelable.Creator<PaymentTransactionItem$$Parcelable> CREATOR = new Parcelable.Creator<PaymentTransactionItem$$Parcelable>() {
		@Override
		public PaymentTransactionItem$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new PaymentTransactionItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public PaymentTransactionItem$$Parcelable[] newArray(int size) {
			return new PaymentTransactionItem$$Parcelable[size];
		}
	};

	public static PaymentTransactionItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved identity marks an object still being read, so meeting it again means an
			// unresolvable loop, which throws ParcelerRuntimeException.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PaymentTransactionItem) identityMap$$1.get(identity$$1);
		} else {
			PaymentTransactionItem paymentTransactionItem$$5;
			int reservation$$0 = identityMap$$1.reserve();
			PaymentTransactionItem paymentTransactionItem$$3 = new PaymentTransactionItem();
			// Placed in the map under a reservation before its data is read.
			identityMap$$1.put(reservation$$0, paymentTransactionItem$$3);
			paymentTransactionItem$$3.data = PaymentTransactionModel$$Parcelable.read(parcel$$3, identityMap$$1);
			paymentTransactionItem$$5 = paymentTransactionItem$$3;
			// Binding the stream identity to the finished item lets later references to that
			// number return this instance.
			identityMap$$1.put(identity$$1, paymentTransactionItem$$5);
			return paymentTransactionItem$$5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
