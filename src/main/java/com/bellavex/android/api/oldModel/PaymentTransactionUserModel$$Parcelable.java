/*
 * Writes a PaymentTransactionUserModel to an Android Parcel and rebuilds it field by field. The
 * static write and read take an IdentityCollection from the caller, such as
 * PaymentTransactionUserItem$$Parcelable, so one user model reached twice in a graph is stored
 * once and afterwards referred to by id. write emits cover, isVerified, fullName, coverMedia, id,
 * type, uuid, email and status in that order. read consumes the values in exactly that order, so
 * the two must change together.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentTransactionUserModel$$Parcelable implements Parcelable,
    ParcelWrapper<PaymentTransactionUserModel> {

  public static final Parcelable.Creator<PaymentTransactionUserModel$$Parcelable> CREATOR =
      new Parcelable.Creator<PaymentTransactionUserModel$$Parcelable>() {
        @Override public PaymentTransactionUserModel$$Parcelable createFromParcel(Parcel parcel) {
          return new PaymentTransactionUserModel$$Parcelable(
              PaymentTransactionUserModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public PaymentTransactionUserModel$$Parcelable[] newArray(int size) {
          return new PaymentTransactionUserModel$$Parcelable[size];
        }
      };
  private PaymentTransactionUserModel paymentTransactionUserModel$$0;

  public PaymentTransactionUserModel$$Parcelable(
      PaymentTransactionUserModel paymentTransactionUserModel) {
    paymentTransactionUserModel$$0 = paymentTransactionUserModel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    PaymentTransactionUserModel$$Parcelable.write(paymentTransactionUserModel$$0, parcel, flags,
        new IdentityCollection());
  }

  public static void write(PaymentTransactionUserModel paymentTransactionUserModel,
      Parcel parcel,
      int flags,
      IdentityCollection identitys) {
    // -1 marks a model not yet written to this parcel; any other key is written alone as a
    // back-reference.
    int identity = identitys.getKey(paymentTransactionUserModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identitys.put(paymentTransactionUserModel));
      parcel.writeString(paymentTransactionUserModel.cover);
      // Stored as 1 or 0; read treats only 1 as true.
      parcel.writeInt(paymentTransactionUserModel.isVerified ? 1 : 0);
      parcel.writeString(paymentTransactionUserModel.fullName);
      parcel.writeString(paymentTransactionUserModel.coverMedia);
      parcel.writeLong(paymentTransactionUserModel.id);
      parcel.writeString(paymentTransactionUserModel.type);
      parcel.writeString(paymentTransactionUserModel.uuid);
      parcel.writeString(paymentTransactionUserModel.email);
      // The status travels as its VendorModel.Status constant name, or a null string when unset.
      VendorModel.Status status = paymentTransactionUserModel.status == null ? null :
          paymentTransactionUserModel.status;
      parcel.writeString(status == null ? null : status.name());
    }
  }

  @Override public PaymentTransactionUserModel getParcel() {
    return paymentTransactionUserModel$$0;
  }

  public static PaymentTransactionUserModel read(Parcel parcel,
      IdentityCollection identitys) {
    int identity = parcel.readInt();
    if (identitys.containsKey(identity)) {
      // A reserved but unfilled id refers to a model still being built, a cycle that stops reading
      // with ParcelerRuntimeException.
      if (identitys.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
            + " and deseralization cannot continue.  This error is most likely due to using"
            + " @ParcelConstructor or @ParcelFactory.");
      }
      return (PaymentTransactionUserModel) identitys.get(identity);
    } else {
      // The new instance is registered under a reserved key before its fields are read, as in the
      // other read methods.
      int key = identitys.reserve();
      PaymentTransactionUserModel paymentTransactionUserModel =
          new PaymentTransactionUserModel();
      identitys.put(key, paymentTransactionUserModel);
      paymentTransactionUserModel.cover = parcel.readString();
      paymentTransactionUserModel.isVerified = parcel.readInt() == 1;
      paymentTransactionUserModel.fullName = parcel.readString();
      paymentTransactionUserModel.coverMedia = parcel.readString();
      paymentTransactionUserModel.id = parcel.readLong();
      paymentTransactionUserModel.type = parcel.readString();
      paymentTransactionUserModel.uuid = parcel.readString();
      paymentTransactionUserModel.email = parcel.readString();
      String statusName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException if the name is not a VendorModel.Status
      // constant.
      paymentTransactionUserModel.status =
          statusName == null ? null : Enum.valueOf(VendorModel.Status.class, statusName);
      // Also stored under the id from the parcel, so later references to that id return this
      // instance.
      identitys.put(identity, paymentTransactionUserModel);
      return paymentTransactionUserModel;
    }
  }

  /**
   * 0 because no file descriptors are written.
   */
  @Override public int describeContents() {
    return 0;
  }
}
