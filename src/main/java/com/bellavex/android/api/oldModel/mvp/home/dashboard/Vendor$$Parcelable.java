/*
 * Wraps a Vendor so Android can pass it through a Parcel, such as between screens. Writing and
 * reading go through the static write and read pair, which must handle the eight fields in exactly
 * the same order and types. An IdentityCollection is shared across a single write or read: an
 * object seen a second time is sent as its key alone, and on reading it is mapped back to the same
 * instance.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * ***** Parcel class Vendor *
 * @see com.bellavex.android.api.oldModel.mvp.home.dashboard.Vendor
 */
public class Vendor$$Parcelable
    implements Parcelable, ParcelWrapper<Vendor>
{


  /**
   * Each unparcel starts with a fresh IdentityCollection, so keys from one parcel never resolve
   * against objects from another.
   */
  public static final Creator<Vendor$$Parcelable> CREATOR = new Creator<Vendor$$Parcelable>() {
    @Override
    public Vendor$$Parcelable createFromParcel(Parcel parcel) {
      return new Vendor$$Parcelable(read(parcel, (IdentityCollection) new IdentityCollection()));
    }

    @Override
    public Vendor$$Parcelable[] newArray(int size) {
      return new Vendor$$Parcelable[size];
    }

  };

  /**
   * The wrapped instance; getParcel returns it unchanged.
   */
  private Vendor vendor;

  public Vendor$$Parcelable(Vendor vendor) {
    this.vendor = vendor;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(vendor, parcel, flags, (IdentityCollection) new IdentityCollection());
  }

  public static void write(Vendor vendor, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(vendor);
    // getKey returns -1 for an object not yet written; any other value means only its key is
    // written here, with no fields.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the new key, and it is written before the fields so read can detect repeats.
      parcel.writeInt(identityMap.put(vendor));
      parcel.writeString(vendor.cover);
      // Booleans travel as ints, 1 for true and 0 for false, and read turns them back with == 1.
      parcel.writeInt(vendor.isBellavexPay ? 1 : 0);
      parcel.writeString(vendor.advertisementId);
      parcel.writeInt(vendor.reviewCount);
      parcel.writeString(vendor.name);
      parcel.writeFloat(vendor.rating);
      parcel.writeLong(vendor.id);
      parcel.writeInt(vendor.isFlexi ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Vendor getParcel() {
    return vendor;
  }

  public static Vendor read(Parcel parcel, IdentityCollection identityMap) {
    Vendor vendor;
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A reserved key is one whose object is still being filled in, so reaching it again means a
      // reference cycle that this reader cannot complete.
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Vendor) identityMap.get(key);
    } else {
      // The placeholder is reserved before any field is read, so a nested reference back to this
      // key hits the reserved check instead of recursing.
      int parcelerReserved = identityMap.reserve();
      vendor = new Vendor();
      identityMap.put(parcelerReserved, vendor);
      vendor.cover = parcel.readString();
      vendor.isBellavexPay = parcel.readInt() == 1;
      vendor.advertisementId = parcel.readString();
      vendor.reviewCount = parcel.readInt();
      vendor.name = parcel.readString();
      vendor.rating = parcel.readFloat();
      vendor.id = parcel.readLong();
      vendor.isFlexi = parcel.readInt() == 1;
      // The finished object is stored under the key taken from the parcel, so later repeats of
      // that key return this same instance.
      identityMap.put(key, vendor);
    }
    return vendor;
  }

}
