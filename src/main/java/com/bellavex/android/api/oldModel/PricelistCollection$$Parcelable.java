/*
 * Writes a PricelistCollection to an Android Parcel and rebuilds it. write emits the collection's
 * id and then the pricelist and data lists, each as a length followed by its items through
 * PricelistModel$$Parcelable, and read consumes them in that same order. The IdentityCollection is
 * handed to every item call, so ids stay consistent across both lists and with the collection
 * itself.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PricelistCollection$$Parcelable implements Parcelable,
    ParcelWrapper<PricelistCollection> {

  public static final PricelistCollection$$Parcelable.Creator
      <PricelistCollection$$Parcelable> CREATOR =
      new PricelistCollection$$Parcelable.Creator<PricelistCollection$$Parcelable>() {
        @Override public PricelistCollection$$Parcelable createFromParcel(Parcel parcel) {
          return new PricelistCollection$$Parcelable(
              PricelistCollection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public PricelistCollection$$Parcelable[] newArray(int size) {
          return new PricelistCollection$$Parcelable[size];
        }
      };
  private PricelistCollection pricelistCollection$$0;

  public PricelistCollection$$Parcelable(PricelistCollection pricelistCollection) {
    pricelistCollection$$0 = pricelistCollection;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    PricelistCollection$$Parcelable.write(pricelistCollection$$0, parcel, flags,
        new IdentityCollection());
  }

  public static void write(PricelistCollection pricelistCollection,
      Parcel parcel,
      int flags,
      IdentityCollection identitys) {
    // -1 means the collection is new to this parcel; otherwise only its earlier id is written.
    int identity = identitys.getKey(pricelistCollection);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identitys.put(pricelistCollection));
      // Each list is written as its size (-1 for null) and then its items. If data and pricelist
      // were the same list, they come back as two separate lists.
      if (pricelistCollection.pricelist == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(pricelistCollection.pricelist.size());
        // Items are written in list order, which read restores by appending.
        for (PricelistModel pricelistModel : pricelistCollection.pricelist) {
          PricelistModel$$Parcelable.write(pricelistModel, parcel, flags, identitys);
        }
      }
      if (pricelistCollection.data == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(pricelistCollection.data.size());
        for (PricelistModel pricelistModel : pricelistCollection.data) {
          PricelistModel$$Parcelable.write(pricelistModel, parcel, flags, identitys);
        }
      }
    }
  }

  @Override public PricelistCollection getParcel() {
    return pricelistCollection$$0;
  }

  public static PricelistCollection read(Parcel parcel, IdentityCollection identitys) {
    int identity = parcel.readInt();
    if (identitys.containsKey(identity)) {
      // A reserved but unfilled id points at a collection still being built, a cycle that cannot
      // be rebuilt, so reading stops.
      if (identitys.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
            + " and deseralization cannot continue.  This error is most likely due to using"
            + " @ParcelConstructor or @ParcelFactory.");
      }
      return (PricelistCollection) identitys.get(identity);
    } else {
      // The collection is registered before its items are read, so an item referring back to it
      // receives this instance.
      int key = identitys.reserve();
      PricelistCollection pricelistCollection = new PricelistCollection();
      identitys.put(key, pricelistCollection);
      // A size of -1 leaves pricelist null as write recorded, and 0 gives an empty list; for
      // example sizes 2 then -1 rebuild a two-item pricelist and a null data.
      int size = parcel.readInt();
      if (size >= 0) {
        pricelistCollection.pricelist = new ArrayList<PricelistModel>(size);
        for (int i = 0; i < size; i++) {
          pricelistCollection.pricelist.add(PricelistModel$$Parcelable.read(parcel, identitys));
        }
      }
      // The second count belongs to data, since write emits pricelist first.
      size = parcel.readInt();
      if (size >= 0) {
        pricelistCollection.data = new ArrayList<PricelistModel>(size);
        for (int i = 0; i < size; i++) {
          pricelistCollection.data.add(PricelistModel$$Parcelable.read(parcel, identitys));
        }
      }
      // Stored under the parcel's id so later references to it return this collection.
      identitys.put(identity, pricelistCollection);
      return pricelistCollection;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
