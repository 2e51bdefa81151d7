/*
 * Moves a CountryItem through an Android Parcel as an identity key followed by its country and
 * data fields, each handled by CountryModel$$Parcelable with the shared IdentityCollection. An
 * item already written in the same pass is written as its key alone. read mirrors this order: it
 * reserves a key and registers a blank CountryItem before reading the fields, so back-references
 * resolve. CREATOR starts each read with a fresh map.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CountryItem$$Parcelable implements Parcelable, ParcelWrapper<CountryItem> {

  private CountryItem countryItem;

  public CountryItem$$Parcelable(CountryItem countryItem) {
    this.countryItem = countryItem;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(countryItem, parcel, flags, new IdentityCollection());
  }

  public static void write(CountryItem countryItem, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this item has not been written yet in this pass.
    int identity = identityMap.getKey(countryItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(countryItem));
      // When setData made country and data the same object, the second write finds it in the map
      // and emits only its key, and read restores both fields to one shared instance.
      CountryModel$$Parcelable.write(countryItem.country, parcel, flags, identityMap);
      CountryModel$$Parcelable.write(countryItem.data, parcel, flags, identityMap);
    }
  }

  @Override public CountryItem getParcel() {
    return countryItem;
  }

  public static final Parcelable.Creator<CountryItem$$Parcelable> CREATOR =
      new Parcelable.Creator<CountryItem$$Parcelable>() {
        @Override public CountryItem$$Parcelable createFromParcel(Parcel parcel) {
          return new CountryItem$$Parcelable(
              CountryItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public CountryItem$$Parcelable[] newArray(int size) {
          return new CountryItem$$Parcelable[size];
        }
      };

  public static CountryItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Reaching a key that is still reserved means a reference to an item whose fields are not yet
    // read, and the read is aborted.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable" +
                " and deseralization cannot continue.  This error is most" +
                " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CountryItem) identityMap.get(identity);
    } else {
      int key = identityMap.reserve();
      CountryItem countryItem = new CountryItem();
      identityMap.put(key, countryItem);
      // Fields must be read in the order write used: country first, then data.
      countryItem.country = (CountryModel) CountryModel$$Parcelable.read(parcel, identityMap);
      countryItem.data = (CountryModel) CountryModel$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, countryItem);
      return countryItem;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
