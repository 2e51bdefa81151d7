/*
 * Flattens a FilterBudgetRange into an Android Parcel and rebuilds it, so the filter can be passed
 * wherever a Parcelable is expected. Writing and reading each use one IdentityCollection per
 * parcel. An instance already seen is written only as its integer key, and reading that key
 * returns the cached instance. The field sequence id, name, slug, min, max, inverted must be
 * identical in write and read, because the parcel holds no field names.
 */
package com.bellavex.user.mvp.deal.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.user.mvp.search.result.model.Filter$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterBudgetRange$$Parcelable
    implements Parcelable, ParcelWrapper<FilterBudgetRange> {
  /**
   * Android calls this to rebuild the wrapper, and each call starts a fresh IdentityCollection, so
   * back-references resolve only within one parcel.
   */
  @SuppressWarnings("hiding")  public static final Parcelable.Creator<FilterBudgetRange$$Parcelable> CREATOR
      = new Parcelable.Creator<FilterBudgetRange$$Parcelable>() {
    @Override
    public FilterBudgetRange$$Parcelable createFromParcel(Parcel parcel) {
      return new FilterBudgetRange$$Parcelable(FilterBudgetRange$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FilterBudgetRange$$Parcelable[] newArray(int size) {
      return new FilterBudgetRange$$Parcelable[size];
    }
  };

  private FilterBudgetRange filterBudgetRange;

  public FilterBudgetRange$$Parcelable(FilterBudgetRange filterBudgetRange) {
    this.filterBudgetRange = filterBudgetRange;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    write(filterBudgetRange, parcel, i, new IdentityCollection());
  }

  /**
   * The instance key is written first. A later write of the same object into the same collection
   * emits just that key and no fields.
   */
  public static void write(FilterBudgetRange filterBudgetRange, Parcel parcel, int i, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(filterBudgetRange);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(filterBudgetRange));
      parcel.writeLong(Filter$$PackageHelper.accessFilter$FG$id(filterBudgetRange));
      parcel.writeString(Filter$$PackageHelper.accessFilter$FG$name(filterBudgetRange));
      parcel.writeString(Filter$$PackageHelper.accessFilter$FG$slug(filterBudgetRange));
      // Each nullable bound is a flag, followed by the value only when present: a min of 100000
      // writes 1 then 100000, and a null min writes just -1.
      if (filterBudgetRange.min == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(filterBudgetRange.min);
      }
      if (filterBudgetRange.max == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(filterBudgetRange.max);
      }
      parcel.writeInt(Filter$$PackageHelper.accessFilter$FG$inverted(filterBudgetRange) ? 1 : 0);
    }
  }

  @Override
  public FilterBudgetRange getParcel() {
    return filterBudgetRange;
  }

  public static FilterBudgetRange read(Parcel parcel, IdentityCollection identityCollection) {
    int identity;
    identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FilterBudgetRange) identityCollection.get(identity);
    }
    // Reserving a slot before construction means a nested read that reaches this identity while it
    // is still being built hits the loop check above instead of recursing.
    int reservation = identityCollection.reserve();
    long id = parcel.readLong();
    String name = parcel.readString();
    String slug = parcel.readString();
    FilterBudgetRange filterBudgetRange = new FilterBudgetRange(id, name, slug);
    identityCollection.put(reservation, filterBudgetRange);
    // Reads the flag, and reads the value only when the flag is not negative, mirroring write. For
    // the single int -1 the bound stays null.
    filterBudgetRange.min = parcel.readInt() < 0
        ? null : Integer.valueOf(parcel.readInt());
    filterBudgetRange.max = parcel.readInt() < 0
        ? null : Integer.valueOf(parcel.readInt());
    Filter$$PackageHelper.accessFilter$FS$inverted(filterBudgetRange, parcel.readInt()==1);
    identityCollection.put(identity, filterBudgetRange);
    return filterBudgetRange;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
