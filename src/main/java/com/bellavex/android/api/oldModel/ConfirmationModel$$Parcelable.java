/*
 * Writes a ConfirmationModel's seven fields to an Android Parcel and rebuilds the model from them.
 * write puts an identity key first, then a double, Serializable DateTimes, strings and an int.
 * read takes them back in exactly that sequence. Parcel values carry no names, so moving one line
 * in write without the matching line in read shifts every later value.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationModel$$Parcelable implements Parcelable, ParcelWrapper<ConfirmationModel> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Creator<ConfirmationModel$$Parcelable> CREATOR = new Creator<ConfirmationModel$$Parcelable>() {
    public ConfirmationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ConfirmationModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ConfirmationModel$$Parcelable[] newArray(int size) {
      return new ConfirmationModel$$Parcelable[size];
    }
  };
  private ConfirmationModel confirmationModel$$0;

  public ConfirmationModel$$Parcelable(ConfirmationModel confirmationModel$$2) {
    this.confirmationModel$$0 = confirmationModel$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(confirmationModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ConfirmationModel confirmationModel$$1, Parcel parcel, int flags, IdentityCollection identity) {
    int identity$$0 = identity.getKey(confirmationModel$$1);
    // A key of -1 means this model has not been written yet in the current pass. Any other key
    // marks a repeat, which is written as the key alone.
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(confirmationModel$$1));
      // This order must mirror read below: totalAmount, createdAt, paymentCode, fullName, id,
      // paymentDate, updatedAt.
      parcel.writeDouble(confirmationModel$$1.totalAmount);
      // The DateTime fields go through Java serialization, which Joda-Time's DateTime supports,
      // and read casts them back to DateTime.
      parcel.writeSerializable(confirmationModel$$1.createdAt);
      parcel.writeString(confirmationModel$$1.paymentCode);
      parcel.writeString(confirmationModel$$1.fullName);
      parcel.writeInt(confirmationModel$$1.id);
      parcel.writeSerializable(confirmationModel$$1.paymentDate);
      parcel.writeSerializable(confirmationModel$$1.updatedAt);
    }
  }

  @SuppressWarnings("unchecked")
  public ConfirmationModel getParcel() {
    return confirmationModel$$0;
  }

  public static ConfirmationModel read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ConfirmationModel) identity.get(id);
    }
    // The empty model is registered under a reserved key before its fields are read. An id found
    // while still reserved triggers the loop exception above.
    int key = identity.reserve();
    ConfirmationModel confirmationModel$$3 = new ConfirmationModel();
    identity.put(key, confirmationModel$$3);
    confirmationModel$$3.totalAmount = parcel.readDouble();
    confirmationModel$$3.createdAt = (DateTime) parcel.readSerializable();
    confirmationModel$$3.paymentCode = parcel.readString();
    confirmationModel$$3.fullName = parcel.readString();
    confirmationModel$$3.id = parcel.readInt();
    confirmationModel$$3.paymentDate = (DateTime) parcel.readSerializable();
    confirmationModel$$3.updatedAt = (DateTime) parcel.readSerializable();
    // The finished model is stored under its parcel id only now, so later references to that id
    // return this same instance.
    identity.put(id, confirmationModel$$3);
    return confirmationModel$$3;
  }

}
