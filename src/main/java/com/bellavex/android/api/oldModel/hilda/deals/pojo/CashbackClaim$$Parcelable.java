/*
 * Moves a CashbackClaim through an Android Parcel field by field, and passes its bank account
 * through the bank account wrapper's static write and read. A single IdentityCollection per
 * top-level write or read is threaded through the nested calls. As a result, an instance met twice
 * is written once and restored as the same object. Android uses the CREATOR field to rebuild the
 * wrapper from a parcel.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashbackClaim$$Parcelable implements Parcelable, ParcelWrapper<CashbackClaim> {

	private CashbackClaim cashbackClaim$$0;

	public CashbackClaim$$Parcelable(CashbackClaim cashbackClaim$$0) {
		this.cashbackClaim$$0 = cashbackClaim$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// A fresh collection per top-level write starts the identity ids over for each parcel.
		write(cashbackClaim$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(CashbackClaim cashbackClaim$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$1) {
		int identity$$2 = identity$$1.getKey(cashbackClaim$$1);
		if (identity$$2 != -1) {
			parcel$$2.writeInt(identity$$2);
		} else {
			parcel$$2.writeInt(identity$$1.put(cashbackClaim$$1));
			// Passing the same collection means a bank account referenced again in this graph is
			// written only as its id.
			BankAccount$$Parcelable.write(cashbackClaim$$1.bankAccount, parcel$$2, flags, identity$$1);
			parcel$$2.writeString(cashbackClaim$$1.proofUrl);
			parcel$$2.writeLong(cashbackClaim$$1.id);
			// Joda DateTime is Serializable, so the payment date travels as a serialized object
			// and is cast back in read.
			parcel$$2.writeSerializable(cashbackClaim$$1.paymentDate);
			parcel$$2.writeDouble(cashbackClaim$$1.paymentAmount);
			parcel$$2.writeString(cashbackClaim$$1.status);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public CashbackClaim getParcel() {
		return cashbackClaim$$0;
	}

	public static final Parcelable.Creator<CashbackClaim$$Parcelable> CREATOR = new Parcelable.Creator<CashbackClaim$$Parcelable>() {


		@Override
		public CashbackClaim$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new CashbackClaim$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public CashbackClaim$$Parcelable[] newArray(int size) {
			return new CashbackClaim$$Parcelable[size];
		}
	};

	public static CashbackClaim read(Parcel parcel$$4, IdentityCollection identity$$3) {
		int identity$$4 = parcel$$4.readInt();
		
		CashbackClaim cashbackClaim$$2;
		if (identity$$3.containsKey(identity$$4)) {
			if (identity$$3.isReserved(identity$$4)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			cashbackClaim$$2 = (CashbackClaim) identity$$3.get(identity$$4);
		} else {
		// The new instance is registered before its fields are read, so an id that refers back to
		// it is found rather than rebuilt.
		int identity$$5 = identity$$3.reserve();
		cashbackClaim$$2 = new CashbackClaim();
		identity$$3.put(identity$$5, cashbackClaim$$2);
		// Reads must follow the write order exactly: bank account, proof URL, id, payment date,
		// amount, status. Any mismatch shifts every later value.
		cashbackClaim$$2.bankAccount = BankAccount$$Parcelable.read(parcel$$4, identity$$3);
		cashbackClaim$$2.proofUrl = parcel$$4.readString();
		cashbackClaim$$2.id = parcel$$4.readLong();
		cashbackClaim$$2.paymentDate = (DateTime) parcel$$4.readSerializable();
		cashbackClaim$$2.paymentAmount = parcel$$4.readDouble();
		cashbackClaim$$2.status = parcel$$4.readString();
		identity$$3.put(identity$$4, cashbackClaim$$2);
		
		}
		return cashbackClaim$$2;
	}

}
