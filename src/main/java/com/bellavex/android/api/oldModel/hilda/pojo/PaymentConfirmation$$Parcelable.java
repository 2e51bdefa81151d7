/*
 * Wraps a PaymentConfirmation so it can travel in a Parcel, writing and reading its public fields
 * directly. An IdentityCollection gives each instance an integer key. An instance already seen in
 * the same write is written as its key alone, and read returns the instance already built for a
 * key instead of reading fields again. write and read must handle the nine fields in the same
 * order and with the same types.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentConfirmation$$Parcelable implements Parcelable, ParcelWrapper<PaymentConfirmation> {

  private PaymentConfirmation paymentConfirmation$$0;

  public PaymentConfirmation$$Parcelable(PaymentConfirmation confirmation) {
    this.paymentConfirmation$$0 = confirmation;
  }

  @Override public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so keys only mean something within
    // one parcel.
    write(paymentConfirmation$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PaymentConfirmation confirmation, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(confirmation);
    // A known instance is written as its key only, and read resolves that key from the map without
    // reading any fields.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(confirmation);
      // The key goes first, followed by the fields, in the same order read consumes them.
      parcel.writeInt(identity);
    parcel.writeString(confirmation.totalAmount);
    parcel.writeString(confirmation.file);
    parcel.writeString(confirmation.paymentCode);
    parcel.writeString(confirmation.fullName);
    parcel.writeLong(confirmation.id);
    parcel.writeString(confirmation.destinationPaymentGateway);
    parcel.writeString(confirmation.accountNumber);
    parcel.writeString(confirmation.paymentDate);
    parcel.writeString(confirmation.paymentGateway);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public PaymentConfirmation getParcel() {
    return paymentConfirmation$$0;
  }

  public static final Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation$$Parcelable>() {
    @Override public com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation$$Parcelable[size];
    }
  };

  public static PaymentConfirmation read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PaymentConfirmation) identityMap.get(identity);
    }
    // A new key is reserved and bound to the empty instance before its fields are read.
    int key = identityMap.reserve();
    PaymentConfirmation confirmation = new PaymentConfirmation();
    identityMap.put(key, confirmation);
    confirmation.totalAmount = parcel.readString();
    confirmation.file = parcel.readString();
    confirmation.paymentCode = parcel.readString();
    confirmation.fullName = parcel.readString();
    // id is the only long among the fields, and it must be read with readLong at this position to
    // keep the later strings aligned.
    confirmation.id = parcel.readLong();
    confirmation.destinationPaymentGateway = parcel.readString();
    confirmation.accountNumber = parcel.readString();
    confirmation.paymentDate = parcel.readString();
    confirmation.paymentGateway = parcel.readString();
    // Also stores the finished instance under the key read from the parcel, so later occurrences
    // of that key return this same object.
    identityMap.put(identity, confirmation);
    return confirmation;
  }
}
