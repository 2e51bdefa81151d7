/*
 * Writes a PaymentTransactionUserItem to an Android Parcel and rebuilds it: an int id first, then,
 * for a first occurrence, the nested user model through PaymentTransactionUserModel$$Parcelable.
 * The static write and read take the caller's IdentityCollection and pass it down. When
 * PaymentTransactionModel$$Parcelable writes a payer, ids therefore stay consistent across the
 * whole transaction and a shared user model is stored once.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentTransactionUserItem$$Parcelable implements Parcelable,
    ParcelWrapper<PaymentTransactionUserItem> {

  public static final Parcelable.Creator<PaymentTransactionUserItem$$Parcelable> CREATOR =
      new Parcelable.Creator<PaymentTransactionUserItem$$Parcelable>() {
        @Override public PaymentTransactionUserItem$$Parcelable createFromParcel(Parcel parcel) {
          return new PaymentTransactionUserItem$$Parcelable(
              PaymentTransactionUserItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public PaymentTransactionUserItem$$Parcelable[] newArray(int size) {
          return new PaymentTransactionUserItem$$Parcelable[size];
        }
      };
  private PaymentTransactionUserItem paymentTransactionUserItem$$0;

  public PaymentTransactionUserItem$$Parcelable(
      PaymentTransactionUserItem paymentTransactionUserItem) {
    paymentTransactionUserItem$$0 = paymentTransactionUserItem;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    PaymentTransactionUserItem$$Parcelable.write(paymentTransactionUserItem$$0, parcel, flags,
        new IdentityCollection());
  }

  public static void write(PaymentTransactionUserItem paymentTransactionUserItem,
      Parcel parcel,
      int flags,
      IdentityCollection identitys) {
    // -1 means this item is not yet in the parcel; any other key is written alone as a
    // back-reference.
    int identity = identitys.getKey(paymentTransactionUserItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The item's only content is its data field, written with the same identitys.
      parcel.writeInt(identitys.put(paymentTransactionUserItem));
      PaymentTransactionUserModel$$Parcelable.write(paymentTransactionUserItem.data, parcel, flags,
          identitys);
    }
  }

  @Override public PaymentTransactionUserItem getParcel() {
    return paymentTransactionUserItem$$0;
  }

  public static PaymentTransactionUserItem read(Parcel parcel,
      IdentityCollection identitys) {
    int identity = parcel.readInt();
    if (identitys.containsKey(identity)) {
      // A reserved but unfilled id points at an item still being read, a cycle that cannot be
      // rebuilt, so reading stops.
      if (identitys.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
            + " and deseralization cannot continue.  This error is most likely due to using"
            + " @ParcelConstructor or @ParcelFactory.");
      }
      return (PaymentTransactionUserItem) identitys.get(identity);
    } else {
      // The empty item is registered before its data is read, so a reference back to it from
      // inside the data resolves to this instance.
      int key = identitys.reserve();
      PaymentTransactionUserItem paymentTransactionUserItem = new PaymentTransactionUserItem();
      identitys.put(key, paymentTransactionUserItem);
      paymentTransactionUserItem.data =
          PaymentTransactionUserModel$$Parcelable.read(parcel, identitys);
      identitys.put(identity, paymentTransactionUserItem);
      return paymentTransactionUserItem;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
