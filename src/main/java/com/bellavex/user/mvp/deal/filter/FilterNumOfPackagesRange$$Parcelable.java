/*
 * Flattens a FilterNumOfPackagesRange into an Android Parcel and rebuilds it, so the range filter
 * can be passed where a Parcelable is required. write and read each share one IdentityCollection
 * per parcel. The first sighting of an instance emits a fresh key and all fields; later sightings
 * emit only the key. Fields go in the order id, name, slug, min, max, inverted, and read must
 * consume them in exactly that order or every later value shifts.
 */
package com.bellavex.user.mvp.deal.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.user.mvp.search.result.model.Filter$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterNumOfPackagesRange$$Parcelable
    implements Parcelable, ParcelWrapper<FilterNumOfPackagesRange> {
  /**
   * Rebuilds the wrapper from a parcel with a fresh IdentityCollection each time.
   */
  @SuppressWarnings("hiding")  public static final Parcelable.Creator<FilterNumOfPackagesRange$$Parcelable> CREATOR
      = new Parcelable.Creator<FilterNumOfPackagesRange$$Parcelable>() {
    @Override
    public FilterNumOfPackagesRange$$Parcelable createFromParcel(Parcel parcel) {
      return new FilterNumOfPackagesRange$$Parcelable(FilterNumOfPackagesRange$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FilterNumOfPackagesRange$$Parcelable[] newArray(int size) {
      return new FilterNumOfPackagesRange$$Parcelable[size];
    }
  };

  private FilterNumOfPackagesRange filterNumOfPackagesRange;

  public FilterNumOfPackagesRange$$Parcelable(FilterNumOfPackagesRange filterNumOfPackagesRange) {
    this.filterNumOfPackagesRange = filterNumOfPackagesRange;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    write(filterNumOfPackagesRange, parcel, i, new IdentityCollection());
  }

  /**
   * The key is emitted first so read can tell a back-reference from a full record.
   */
  public static void write(FilterNumOfPackagesRange filterNumOfPackagesRange, Parcel parcel, int i, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(filterNumOfPackagesRange);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(filterNumOfPackagesRange));
      parcel.writeLong(Filter$$PackageHelper.accessFilter$FG$id(filterNumOfPackagesRange));
      parcel.writeString(Filter$$PackageHelper.accessFilter$FG$name(filterNumOfPackagesRange));
      parcel.writeString(Filter$$PackageHelper.accessFilter$FG$slug(filterNumOfPackagesRange));
      // A null bound is written as a -1 marker, otherwise as 1 followed by the value: a null min
      // and a max of 50 give -1, 1, 50.
      if (filterNumOfPackagesRange.min == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(filterNumOfPackagesRange.min);
      }
      if (filterNumOfPackagesRange.max == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(filterNumOfPackagesRange.max);
      }
      parcel.writeInt(Filter$$PackageHelper.accessFilter$FG$inverted(filterNumOfPackagesRange) ? 1 : 0);
    }
  }

  @Override
  public FilterNumOfPackagesRange getParcel() {
    return filterNumOfPackagesRange;
  }

  /**
   * Returns the cached instance when the key was already read. If that key is only reserved,
   * construction is still in progress and a loop is reported.
   */
  public static FilterNumOfPackagesRange read(Parcel parcel, IdentityCollection identityCollection) {
    int identity;
    identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FilterNumOfPackagesRange) identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    long id = parcel.readLong();
    String name = parcel.readString();
    String slug = parcel.readString();
    FilterNumOfPackagesRange filterNumOfPackagesRange = new FilterNumOfPackagesRange(id, name, slug);
    identityCollection.put(reservation, filterNumOfPackagesRange);
    // Consumes one int as the flag and a second only when the flag is not negative, so -1, 1, 50
    // restores a null min and a max of 50.
    filterNumOfPackagesRange.min = parcel.readInt() < 0
        ? null : Integer.valueOf(parcel.readInt());
    filterNumOfPackagesRange.max = parcel.readInt() < 0
        ? null : Integer.valueOf(parcel.readInt());
    Filter$$PackageHelper.accessFilter$FS$inverted(filterNumOfPackagesRange, parcel.readInt()==1);
    // Stores the instance under its parcel key so later back-references in this parcel resolve to
    // it.
    identityCollection.put(identity, filterNumOfPackagesRange);
    return filterNumOfPackagesRange;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
