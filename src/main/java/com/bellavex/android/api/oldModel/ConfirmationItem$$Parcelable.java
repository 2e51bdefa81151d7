/*
 * Turns a ConfirmationItem into Android Parcel data and back, so it can be used where a Parcelable
 * is expected. Writing records an identity key for the item, then hands its data to
 * ConfirmationModel$$Parcelable with the same IdentityCollection. Reading consumes that sequence
 * in the same order. Because one IdentityCollection is shared across the nested calls, an object
 * that appears twice is written once and restored as the same instance.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationItem$$Parcelable implements Parcelable, ParcelWrapper<ConfirmationItem> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Creator<ConfirmationItem$$Parcelable> CREATOR = new Creator<ConfirmationItem$$Parcelable>() {
    public ConfirmationItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ConfirmationItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ConfirmationItem$$Parcelable[] newArray(int size) {
      return new ConfirmationItem$$Parcelable[size];
    }
  };
  private ConfirmationItem confirmationItem$$0;

  public ConfirmationItem$$Parcelable(ConfirmationItem confirmationItem$$2) {
    this.confirmationItem$$0 = confirmationItem$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(confirmationItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ConfirmationItem confirmationItem$$1, Parcel parcel, int flags, IdentityCollection identity) {
    // A key other than -1 means this item was already written in this pass, so only its key goes
    // into the parcel and its data is skipped.
    int identity$$0 = identity.getKey(confirmationItem$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(confirmationItem$$1));
      ConfirmationModel$$Parcelable.write(confirmationItem$$1.data, parcel, flags, identity);
    }
  }

  @SuppressWarnings("unchecked")
  public ConfirmationItem getParcel() {
    return confirmationItem$$0;
  }

  public static ConfirmationItem read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ConfirmationItem) identity.get(id);
    }
    // The empty item is put under a reserved key before its data is read, and under the parcel's
    // id only afterwards. A lookup that finds an id still reserved therefore throws the loop
    // exception instead of returning a half-built object.
    int key = identity.reserve();
    ConfirmationItem confirmationItem$$3 = new ConfirmationItem();
    identity.put(key, confirmationItem$$3);
    confirmationItem$$3.data = ConfirmationModel$$Parcelable.read(parcel, identity);
    identity.put(id, confirmationItem$$3);
    return confirmationItem$$3;
  }

}
