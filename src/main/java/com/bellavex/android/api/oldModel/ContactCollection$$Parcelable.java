/*
 * Writes a ContactCollection and its list of ContactModels to an Android Parcel and rebuilds them.
 * After the collection's identity key comes a count, then each contact, written by
 * ContactModel$$Parcelable with the same IdentityCollection. A contact that appears twice in the
 * list is therefore stored once and read back as one shared instance. read mirrors write step for
 * step.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactCollection$$Parcelable implements Parcelable, ParcelWrapper<ContactCollection> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Creator<ContactCollection$$Parcelable> CREATOR = new Creator<ContactCollection$$Parcelable>() {
    public ContactCollection$$Parcelable createFromParcel(Parcel parcel) {
      return new ContactCollection$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ContactCollection$$Parcelable[] newArray(int size) {
      return new ContactCollection$$Parcelable[size];
    }
  };
  private ContactCollection contactCollection$$0;

  public ContactCollection$$Parcelable(ContactCollection contactCollection$$2) {
    this.contactCollection$$0 = contactCollection$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(contactCollection$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ContactCollection contactCollection$$1, Parcel parcel, int flags, IdentityCollection identity) {
    int identity$$0 = identity.getKey(contactCollection$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(contactCollection$$1));
      // A null list is written as a count of -1 so it can be told apart from an empty list, which
      // writes 0 and no items.
      if (contactCollection$$1.contacts == null) {
        parcel.writeInt(-1);
      } else {
        // For example, a list of three contacts writes 3, then three contact records in list
        // order.
        parcel.writeInt(contactCollection$$1.contacts.size());
        for (ContactModel contactModel : contactCollection$$1.contacts) {
          ContactModel$$Parcelable.write(contactModel, parcel, flags, identity);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  public ContactCollection getParcel() {
    return contactCollection$$0;
  }

  public static ContactCollection read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ContactCollection) identity.get(id);
    }
    // The empty collection is registered before its contacts are read and stored under its parcel
    // id only afterwards, the same pattern each contact follows.
    int key = identity.reserve();
    ContactCollection contactCollection$$3 = new ContactCollection();
    identity.put(key, contactCollection$$3);
    int size$$0 = parcel.readInt();
    ArrayList<ContactModel> arrayList$$0;
    // Any negative count restores null, and 0 gives an empty ArrayList. Otherwise the list is
    // presized and filled with exactly that many reads, in the order they were written.
    if (size$$0 < 0) {
      arrayList$$0 = null;
    } else {
      arrayList$$0 = new ArrayList<ContactModel>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++)      arrayList$$0.add(ContactModel$$Parcelable.read(parcel, identity));
    }
    contactCollection$$3.contacts = arrayList$$0;
    identity.put(id, contactCollection$$3);
    return contactCollection$$3;
  }

}
