/*
 * Flattens a PaymentTransactionModel into an Android Parcel and rebuilds it from one.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write and read. Those hand it on to the currency, membership, vendor, payer and confirmation
 * wrappers, so an object reached twice in the graph is stored once and then referred to by id.
 * write and read must keep the same field order and types, because a Parcel stores no field names
 * and each read simply consumes the next value.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentTransactionModel$$Parcelable implements Parcelable,
    ParcelWrapper<PaymentTransactionModel> {

  /**
   * Each top-level read gets its own IdentityCollection, since ids written by one writeToParcel
   * call mean something only within that parcel.
   */
  public static final Parcelable.Creator<PaymentTransactionModel$$Parcelable> CREATOR =
      new Parcelable.Creator<PaymentTransactionModel$$Parcelable>() {
        @Override public PaymentTransactionModel$$Parcelable createFromParcel(Parcel parcel) {
          return new PaymentTransactionModel$$Parcelable(
              PaymentTransactionModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public PaymentTransactionModel$$Parcelable[] newArray(int size) {
          return new PaymentTransactionModel$$Parcelable[size];
        }
      };
  private PaymentTransactionModel paymentTransactionModel$$0;

  public PaymentTransactionModel$$Parcelable(PaymentTransactionModel paymentTransactionModel) {
    paymentTransactionModel$$0 = paymentTransactionModel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    PaymentTransactionModel$$Parcelable.write(paymentTransactionModel$$0, parcel, flags,
        new IdentityCollection());
  }

  public static void write(PaymentTransactionModel paymentTransactionModel,
      Parcel parcel,
      int flags,
      IdentityCollection identitys) {
    // getKey yields -1 for an object not yet written to this parcel; any other value means it is
    // already there, so only that id is written and the fields are not repeated.
    int identity = identitys.getKey(paymentTransactionModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new id, written first so read can tell a new object from a back-reference;
      // the fields then follow in the order read expects.
      parcel.writeInt(identitys.put(paymentTransactionModel));
      CurrencyItem$$Parcelable.write(paymentTransactionModel.currencyItem, parcel, flags, identitys);
      PaymentTransactionModel.TransactionStatus transactionStatus =
          paymentTransactionModel.transactionStatus == null ? null
              : paymentTransactionModel.transactionStatus;
      // Enums travel as their constant name, with a null string for null, so renaming a constant
      // stops parcels holding the old name from being read.
      parcel.writeString(transactionStatus == null ? null : transactionStatus.name());
      MembershipItem$$Parcelable.write(paymentTransactionModel.membershipItem, parcel, flags,
          identitys);
      VendorItem$$Parcelable.write(paymentTransactionModel.vendorItem, parcel, flags, identitys);
      parcel.writeString(paymentTransactionModel.receivableName);
      parcel.writeDouble(paymentTransactionModel.totalAmountAfterDiscount);
      parcel.writeString(paymentTransactionModel.description);
      // DateTime values go through Java serialization and come back through the cast in read.
      parcel.writeSerializable(paymentTransactionModel.approvedAt);
      PaymentTransactionUserItem$$Parcelable.write(paymentTransactionModel.payer, parcel, flags,
          identitys);
      ConfirmationItem$$Parcelable.write(paymentTransactionModel.confirmationItem, parcel, flags,
          identitys);
      PaymentTransactionModel.PaymentType paymentType =
          paymentTransactionModel.paymentType == null ? null : paymentTransactionModel.paymentType;
      parcel.writeString(paymentType == null ? null : paymentType.name());
      parcel.writeLong(paymentTransactionModel.duration);
      parcel.writeDouble(paymentTransactionModel.totalAmount);
      parcel.writeSerializable(paymentTransactionModel.expiredAt);
      parcel.writeSerializable(paymentTransactionModel.createdAt);
      parcel.writeString(paymentTransactionModel.paymentCode);
      parcel.writeDouble(paymentTransactionModel.totalDiscount);
      parcel.writeLong(paymentTransactionModel.id);
      parcel.writeInt(paymentTransactionModel.isExpired ? 1 : 0);
      PaymentTransactionModel.Status status =
          paymentTransactionModel.status == null ? null : paymentTransactionModel.status;
      parcel.writeString(status == null ? null : status.name());
      parcel.writeSerializable(paymentTransactionModel.updatedAt);
      parcel.writeString(paymentTransactionModel.paymentGateway);
    }
  }

  @Override public PaymentTransactionModel getParcel() {
    return paymentTransactionModel$$0;
  }

  public static PaymentTransactionModel read(Parcel parcel, IdentityCollection identitys) {
    // The leading int is either a back-reference or the id of a new object, as chosen in write.
    int identity = parcel.readInt();
    if (identitys.containsKey(identity)) {
      // An id that is reserved but not yet filled refers to an object still being built, a cycle
      // this reader cannot resolve, so it stops with ParcelerRuntimeException.
      if (identitys.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
            + " and deseralization cannot continue.  This error is most likely due to using"
            + " @ParcelConstructor or @ParcelFactory.");
      }
      return (PaymentTransactionModel) identitys.get(identity);
    } else {
      // The empty model is registered under a reserved key before nested items are read, so a
      // nested reference back to it finds this instance instead of reading it again.
      int key = identitys.reserve();
      PaymentTransactionModel paymentTransactionModel = new PaymentTransactionModel();
      identitys.put(key, paymentTransactionModel);
      paymentTransactionModel.currencyItem =
          CurrencyItem$$Parcelable.read(parcel, identitys);
      String transactionStatusName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException for a name that is not a TransactionStatus
      // constant; a null string restores null.
      paymentTransactionModel.transactionStatus =
          transactionStatusName == null ? null
              : Enum.valueOf(PaymentTransactionModel.TransactionStatus.class, transactionStatusName);
      paymentTransactionModel.membershipItem =
          MembershipItem$$Parcelable.read(parcel, identitys);
      paymentTransactionModel.vendorItem =
          VendorItem$$Parcelable.read(parcel, identitys);
      paymentTransactionModel.receivableName = parcel.readString();
      paymentTransactionModel.totalAmountAfterDiscount = parcel.readDouble();
      paymentTransactionModel.description = parcel.readString();
      paymentTransactionModel.approvedAt = (DateTime) parcel.readSerializable();
      paymentTransactionModel.payer =
          PaymentTransactionUserItem$$Parcelable.read(parcel, identitys);
      paymentTransactionModel.confirmationItem =
          ConfirmationItem$$Parcelable.read(parcel, identitys);
      String paymentTypeName = parcel.readString();
      paymentTransactionModel.paymentType =
          paymentTypeName == null ? null
              : Enum.valueOf(PaymentTransactionModel.PaymentType.class, paymentTypeName);
      paymentTransactionModel.duration = parcel.readLong();
      paymentTransactionModel.totalAmount = parcel.readDouble();
      paymentTransactionModel.expiredAt = (DateTime) parcel.readSerializable();
      paymentTransactionModel.createdAt = (DateTime) parcel.readSerializable();
      paymentTransactionModel.paymentCode = parcel.readString();
      paymentTransactionModel.totalDiscount = parcel.readDouble();
      paymentTransactionModel.id = parcel.readLong();
      // Only 1 reads as true, matching the 1 or 0 that write stores.
      paymentTransactionModel.isExpired = parcel.readInt() == 1;
      String statusName = parcel.readString();
      paymentTransactionModel.status =
          statusName == null ? null
              : Enum.valueOf(PaymentTransactionModel.Status.class, statusName);
      paymentTransactionModel.updatedAt = (DateTime) parcel.readSerializable();
      paymentTransactionModel.paymentGateway = parcel.readString();
      // Stored under the id read from the parcel, so later references to that id return this
      // instance.
      identitys.put(identity, paymentTransactionModel);
      return paymentTransactionModel;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
