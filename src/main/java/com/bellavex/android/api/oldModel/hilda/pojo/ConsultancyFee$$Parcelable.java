/*
 * Lets a ConsultancyFee be sent through an Android Parcel by writing its prices, codes, dates, id,
 * status and nested PaymentConfirmation in one fixed sequence and reading them back in the same
 * sequence. writeToParcel and CREATOR each start a new IdentityCollection that is passed down to
 * PaymentConfirmation$$Parcelable, so shared or repeated objects inside one parcel are written
 * once and then referenced by key. The fee is created empty and registered before its fields are
 * read, then filled field by field.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConsultancyFee$$Parcelable
  implements Parcelable, ParcelWrapper<ConsultancyFee>
{

  public static final Parcelable.Creator<ConsultancyFee$$Parcelable> CREATOR = new Creator<ConsultancyFee$$Parcelable>() {


    @Override
    public ConsultancyFee$$Parcelable createFromParcel(Parcel parcel) {
      return new ConsultancyFee$$Parcelable(ConsultancyFee$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ConsultancyFee$$Parcelable[] newArray(int size) {
      return new ConsultancyFee$$Parcelable[size];
    }
  }
  ;
  private ConsultancyFee consultancyFee$$2;

  public ConsultancyFee$$Parcelable(ConsultancyFee consultancyFee$$3) {
    consultancyFee$$2 = consultancyFee$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(consultancyFee$$2, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A fee already in identity is written as its key alone; otherwise the new key precedes the
   * fields. Adding or moving a field here needs the same change in read at the same position.
   */
  public static void write(ConsultancyFee consultancyFee$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
    int identityHash = identity.getKey(consultancyFee$$1);
    if (identityHash != -1) {
      parcel$$1 .writeInt(identityHash);
    } else {
      parcel$$1 .writeInt(identity.put(consultancyFee$$1));
            parcel$$1 .writeDouble(consultancyFee$$1.totalPrice);
            // Delegates to the nested wrapper with the same identity, so the confirmation's own
            // key and fields sit inline between totalPrice and tax.
            PaymentConfirmation$$Parcelable.write(consultancyFee$$1.paymentConfirmation, parcel$$1, flags, identity);
            parcel$$1 .writeDouble(consultancyFee$$1.tax);
            parcel$$1 .writeString(consultancyFee$$1.receiptCode);
            parcel$$1 .writeString(consultancyFee$$1.invoiceCode);
            parcel$$1 .writeString(consultancyFee$$1.consultancyFeeNumber);
            // Joda DateTime values go through Java serialization; read casts them back, and a null
            // written here reads back as null.
            parcel$$1 .writeSerializable(consultancyFee$$1.expiredAt);
            parcel$$1 .writeString(consultancyFee$$1.paymentCode);
            parcel$$1 .writeDouble(consultancyFee$$1.price);
            parcel$$1 .writeString(consultancyFee$$1.currency);
            parcel$$1 .writeLong(consultancyFee$$1.id);
            parcel$$1 .writeSerializable(consultancyFee$$1.updatedAt);
            parcel$$1 .writeString(consultancyFee$$1.status);
          }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ConsultancyFee getParcel() {
    return consultancyFee$$2;
  }

  public static ConsultancyFee read(Parcel parcel$$4, IdentityCollection identity) {
    int identityHash = parcel$$4.readInt();
    if (identity.containsKey(identityHash)) {
      if (identity.isReserved(identityHash)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else {
        return(ConsultancyFee) identity.get(identityHash);
      }
    }
    int key = identity.reserve();
    ConsultancyFee consultancyFee$$5 = new ConsultancyFee();
    // Registering the empty fee before reading the nested confirmation lets a confirmation that
    // points back to this fee get this instance rather than trip the reserved-key check.
    identity.put(key,consultancyFee$$5);
    consultancyFee$$5.totalPrice = parcel$$4.readDouble();
    consultancyFee$$5.paymentConfirmation = PaymentConfirmation$$Parcelable.read(parcel$$4, identity);
    consultancyFee$$5.tax = parcel$$4.readDouble();
    consultancyFee$$5.receiptCode = parcel$$4.readString();
    consultancyFee$$5.invoiceCode = parcel$$4.readString();
    consultancyFee$$5.consultancyFeeNumber = parcel$$4.readString();
    consultancyFee$$5.expiredAt = ((DateTime) parcel$$4.readSerializable());
    consultancyFee$$5.paymentCode = parcel$$4.readString();
    consultancyFee$$5.price = parcel$$4.readDouble();
    consultancyFee$$5.currency = parcel$$4.readString();
    consultancyFee$$5.id = parcel$$4.readLong();
    consultancyFee$$5.updatedAt = ((DateTime) parcel$$4.readSerializable());
    consultancyFee$$5.status = parcel$$4.readString();
    identity.put(identityHash, consultancyFee$$5);
    return consultancyFee$$5;
  }
}
