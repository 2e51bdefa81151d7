/*
 * Moves a Voucher through an Android Parcel as a flat sequence of its fields, with the vendor
 * nested in place through the vendor wrapper's static write and read. One IdentityCollection per
 * top-level pass records each instance already handled, so a repeated reference is written as its
 * id alone and read back as the same object. The write and read orders must match field for field,
 * since a parcel carries no names.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor$$Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Voucher$$Parcelable implements Parcelable, ParcelWrapper<Voucher> {

	private Voucher voucher$$0;

	public Voucher$$Parcelable(Voucher voucher$$0) {
		this.voucher$$0 = voucher$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(voucher$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(Voucher voucher$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$1) {
		// getKey returns -1 for an instance not yet written in this pass; otherwise only its
		// existing id is written, as a back-reference.
		int identity$$2 = identity$$1.getKey(voucher$$1);
		if (identity$$2 != -1) {
			parcel$$2.writeInt(identity$$2);
		} else {
			parcel$$2.writeInt(identity$$1.put(voucher$$1));
			parcel$$2.writeString(voucher$$1.priceCurrency);
			// The three DateTime fields go through writeSerializable and come back through a cast
			// in read.
			parcel$$2.writeSerializable(voucher$$1.offerEndedAt);
			parcel$$2.writeString(voucher$$1.valueCurrency);
			parcel$$2.writeLong(voucher$$1.offerPeriodInMilliseconds);
			parcel$$2.writeLong(voucher$$1.price);
			// The vendor is written in place, partway through the record, using its own wrapper
			// and the same collection. read must call the matching reader at the same point.
			Vendor$$Parcelable.write(voucher$$1.vendor, parcel$$2, flags, identity$$1);
			parcel$$2.writeString(voucher$$1.voucherNumber);
			parcel$$2.writeSerializable(voucher$$1.validUntil);
			parcel$$2.writeLong(voucher$$1.id);
			parcel$$2.writeLong(voucher$$1.value);
			parcel$$2.writeString(voucher$$1.status);
			parcel$$2.writeSerializable(voucher$$1.updatedAt);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Voucher getParcel() {
		return voucher$$0;
	}

	public static final Parcelable.Creator<Voucher$$Parcelable> CREATOR = new Parcelable.Creator<Voucher$$Parcelable>() {


		@Override
		public Voucher$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new Voucher$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public Voucher$$Parcelable[] newArray(int size) {
			return new Voucher$$Parcelable[size];
		}
	};

	public static Voucher read(Parcel parcel$$4, IdentityCollection identity$$3) {
		int identity$$4 = parcel$$4.readInt();
		
		Voucher voucher$$2;
		if (identity$$3.containsKey(identity$$4)) {
			// A reserved id means that object is still being built, which is treated as a loop and
			// aborts the read.
			if (identity$$3.isReserved(identity$$4)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			voucher$$2 = (Voucher) identity$$3.get(identity$$4);
		} else {
		// Registering the new voucher before its fields are read lets references back to it
		// resolve to this instance.
		int identity$$5 = identity$$3.reserve();
		voucher$$2 = new Voucher();
		identity$$3.put(identity$$5, voucher$$2);
		voucher$$2.priceCurrency = parcel$$4.readString();
		voucher$$2.offerEndedAt = (DateTime) parcel$$4.readSerializable();
		voucher$$2.valueCurrency = parcel$$4.readString();
		voucher$$2.offerPeriodInMilliseconds = parcel$$4.readLong();
		voucher$$2.price = parcel$$4.readLong();
		voucher$$2.vendor = Vendor$$Parcelable.read(parcel$$4, identity$$3);
		voucher$$2.voucherNumber = parcel$$4.readString();
		voucher$$2.validUntil = (DateTime) parcel$$4.readSerializable();
		voucher$$2.id = parcel$$4.readLong();
		voucher$$2.value = parcel$$4.readLong();
		voucher$$2.status = parcel$$4.readString();
		voucher$$2.updatedAt = (DateTime) parcel$$4.readSerializable();
		// The voucher is finally stored under the id taken from the parcel, and later
		// back-references in the same read look it up by that id.
		identity$$3.put(identity$$4, voucher$$2);
		
		}
		return voucher$$2;
	}

}
