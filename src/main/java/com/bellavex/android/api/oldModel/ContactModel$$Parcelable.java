/*
 * Writes a ContactModel to an Android Parcel and rebuilds it. Each nullable boxed field gets a
 * marker int first, -1 for null and 1 otherwise, and its value follows only when present. Strings
 * are written directly, and the status enum is written as its constant name. read consumes the
 * same sequence, so the two methods must change together.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactModel$$Parcelable implements Parcelable, ParcelWrapper<ContactModel> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Creator<ContactModel$$Parcelable> CREATOR = new Creator<ContactModel$$Parcelable>() {
    public ContactModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ContactModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ContactModel$$Parcelable[] newArray(int size) {
      return new ContactModel$$Parcelable[size];
    }
  };
  private ContactModel contactModel$$0;

  public ContactModel$$Parcelable(ContactModel contactModel$$2) {
    this.contactModel$$0 = contactModel$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(contactModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ContactModel contactModel$$1, Parcel parcel, int flags, IdentityCollection identity) {
    int identity$$0 = identity.getKey(contactModel$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(contactModel$$1));
      // For example, a null isPrimary writes just -1, true writes 1 then 1, and false writes 1
      // then 0.
      if (contactModel$$1.isPrimary == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(contactModel$$1.isPrimary ? 1 : 0);
      }
      if (contactModel$$1.isBusiness == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(contactModel$$1.isBusiness ? 1 : 0);
      }
      if (contactModel$$1.confirmationSent == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(contactModel$$1.confirmationSent ? 1 : 0);
      }
      parcel.writeString(contactModel$$1.name);
      if (contactModel$$1.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // Only a non-null id adds a long after its marker. contactTypeId below is a primitive, so
        // it is written with no marker.
        parcel.writeLong(contactModel$$1.id);
      }
      parcel.writeString(contactModel$$1.detail);
      parcel.writeLong(contactModel$$1.contactTypeId);
      // status is stored by name(), such as VERIFIED, not by its JSON value or its toString label,
      // so read can restore it with Enum.valueOf.
      parcel.writeString(contactModel$$1.status == null ? null : contactModel$$1.status.name());
    }
  }

  @SuppressWarnings("unchecked")
  public ContactModel getParcel() {
    return contactModel$$0;
  }

  public static ContactModel read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ContactModel) identity.get(id);
    }
    int key = identity.reserve();
    ContactModel contactModel$$3 = new ContactModel();
    identity.put(key, contactModel$$3);
    // The ternary reads the marker first and reads the value only when the marker is not negative,
    // matching write. A -1 gives null after one read; 1 then 1 gives true after two.
    contactModel$$3.isPrimary = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    contactModel$$3.isBusiness = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    contactModel$$3.confirmationSent = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    contactModel$$3.name = parcel.readString();
    contactModel$$3.id = parcel.readInt() < 0 ? null : parcel.readLong();
    contactModel$$3.detail = parcel.readString();
    contactModel$$3.contactTypeId = parcel.readLong();
    String string = parcel.readString();
    // A null string restores a null status. A stored name with no matching Status constant makes
    // Enum.valueOf throw IllegalArgumentException.
    contactModel$$3.status = string == null ? null : Enum.valueOf(ContactModel.Status.class, string);
    // As with the other models here, the contact is stored under its parcel id only after every
    // field has been read.
    identity.put(id, contactModel$$3);
    return contactModel$$3;
  }

}
