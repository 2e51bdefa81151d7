/*
 * Carries a CurrencyItem through an Android Parcel by writing an identity key and then its data
 * and currency fields through CurrencyModel$$Parcelable, with one IdentityCollection shared for
 * the whole pass. An item already seen in that pass is written as its key alone. read consumes the
 * same sequence, registering an empty CurrencyItem under a reserved key before reading its fields.
 * CREATOR begins each read with a fresh map.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class CurrencyItem$$Parcelable implements Parcelable, ParcelWrapper<CurrencyItem> {

  private CurrencyItem currencyItem;

  public CurrencyItem$$Parcelable(CurrencyItem currencyItem) {
    this.currencyItem = currencyItem;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(currencyItem, parcel, flags, new IdentityCollection());
  }

  public static void write(CurrencyItem currencyItem, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this item has not been written yet in this pass.
    int identity = identityMap.getKey(currencyItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(currencyItem));
      // The order here is data and then currency, the reverse of the field order declared in
      // CurrencyItem, and read follows the same order.
      CurrencyModel$$Parcelable.write(currencyItem.data, parcel, flags, identityMap);
      // If setData made both fields one object, this second write emits only its key, and read
      // restores both fields to a single shared instance.
      CurrencyModel$$Parcelable.write(currencyItem.currency, parcel, flags, identityMap);
    }
  }

  @Override public CurrencyItem getParcel() {
    return currencyItem;
  }

  public static final Parcelable.Creator<CurrencyItem$$Parcelable> CREATOR =
      new Parcelable.Creator<CurrencyItem$$Parcelable>() {
        @Override public CurrencyItem$$Parcelable createFromParcel(Parcel parcel) {
          return new CurrencyItem$$Parcelable(
              CurrencyItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public CurrencyItem$$Parcelable[] newArray(int size) {
          return new CurrencyItem$$Parcelable[size];
        }
      };

  public static CurrencyItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the item already read; one still reserved means the item is still being
    // built, and the read is aborted.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable" +
                " and deseralization cannot continue.  This error is most" +
                " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CurrencyItem) identityMap.get(identity);
    } else {
      // The blank item is registered before its fields are read, so nested references back to it
      // resolve.
      int key = identityMap.reserve();
      CurrencyItem currencyItem = new CurrencyItem();
      identityMap.put(key, currencyItem);
      currencyItem.data = (CurrencyModel) CurrencyModel$$Parcelable.read(parcel, identityMap);
      currencyItem.currency = (CurrencyModel) CurrencyModel$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, currencyItem);
      return currencyItem;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
