/*
 * Wraps a CountryCollection so it can travel through an Android Parcel, writing and reading its
 * data list and then its countries list, always in that order. The static write and read methods
 * share one IdentityCollection across a whole parcel pass, so an object met twice is written once
 * and afterwards referred to by its integer key. Nested CountryModel entries go through
 * CountryModel$$Parcelable with the same map. writeToParcel and CREATOR each start a fresh map,
 * and read must consume values in exactly the order write emitted them.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CountryCollection$$Parcelable
    implements Parcelable, ParcelWrapper<CountryCollection> {

  private CountryCollection countryCollection;

  public CountryCollection$$Parcelable(CountryCollection countryCollection) {
    this.countryCollection = countryCollection;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(countryCollection, parcel, flags, new IdentityCollection());
  }

  public static void write(CountryCollection countryCollection, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey yields -1 when this object has not yet been written in this pass; any other value
    // means it already sits earlier in the parcel, so only that key is written and the fields are
    // skipped.
    int identity = identityMap.getKey(countryCollection);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The object is registered before its lists are written, so a nested reference back to it
      // finds a key instead of recursing without end.
      parcel.writeInt(identityMap.put(countryCollection));
      // A null list is marked by size -1, which read turns back into null; an empty list writes 0
      // and comes back as an empty ArrayList.
      if (countryCollection.data == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(countryCollection.data.size());
        Iterator items$$0 = countryCollection.data.iterator();
        while (items$$0.hasNext()) {
          CountryModel$$Parcelable.write((CountryModel) items$$0.next(), parcel, flags,
              identityMap);
        }
      }
      // Both lists are written even when setData made them the same list, but each CountryModel
      // already written under data is matched in the map, so here it costs only its key.
      if (countryCollection.countries == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(countryCollection.countries.size());
        Iterator items$$1 = countryCollection.countries.iterator();
        while (items$$1.hasNext()) {
          CountryModel$$Parcelable.write((CountryModel) items$$1.next(), parcel, flags, identityMap);
        }
      }
    }
  }

  @Override public CountryCollection getParcel() {
    return countryCollection;
  }

  public static final Parcelable.Creator<CountryCollection$$Parcelable> CREATOR =
      new Parcelable.Creator<CountryCollection$$Parcelable>() {
        @Override public CountryCollection$$Parcelable createFromParcel(Parcel parcel) {
          return new CountryCollection$$Parcelable(
              CountryCollection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public CountryCollection$$Parcelable[] newArray(int size) {
          return new CountryCollection$$Parcelable[size];
        }
      };

  public static CountryCollection read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already present means the object was read earlier in this parcel; if that key is still
    // only reserved, the object is still being built, and the read stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable" +
                " and deseralization cannot continue.  This error is most" +
                " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CountryCollection) identityMap.get(identity);
    } else {
      // A slot is reserved and the empty instance stored under it before any child is read, so a
      // child pointing back to this collection gets the partly built object.
      int key = identityMap.reserve();
      CountryCollection countryCollection = new CountryCollection();
      identityMap.put(key, countryCollection);
      List<CountryModel> list$$0;
      int collectionSize$$0 = parcel.readInt();
      // A negative size is the null marker written by write.
      if (collectionSize$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<CountryModel>(collectionSize$$0);
        for (int i$$0 = 0; i$$0 < collectionSize$$0; i$$0++) {
          list$$0.add((CountryModel) CountryModel$$Parcelable.read(parcel, identityMap));
        }
      }
      countryCollection.data = list$$0;
      List<CountryModel> list$$1;
      int collectionSize$$1 = parcel.readInt();
      if (collectionSize$$1 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new ArrayList<CountryModel>(collectionSize$$1);
        for (int i$$1 = 0; i$$1 < collectionSize$$1; i$$1++) {
          list$$1.add((CountryModel) CountryModel$$Parcelable.read(parcel, identityMap));
        }
      }
      countryCollection.countries = list$$1;
      // The key read from the parcel is also mapped to the finished object, so later references
      // carrying that key return this same instance.
      identityMap.put(identity, countryCollection);
      return countryCollection;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
