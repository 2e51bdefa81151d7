/*
 * Flattens a FilterDealSort into an Android Parcel and rebuilds it for Parcelable use. A shared
 * IdentityCollection lets a repeated instance be written as its key alone and read back as the
 * same object. The stream order id, name, slug, nameResId, inverted must match between write and
 * read.
 */
package com.bellavex.user.mvp.deal.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.user.mvp.search.result.model.Filter$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterDealSort$$Parcelable
    implements Parcelable, ParcelWrapper<FilterDealSort> {
  /**
   * Each parcel read starts with an empty IdentityCollection, so keys refer only to instances from
   * that same parcel.
   */
  @SuppressWarnings("hiding")  public static final Parcelable.Creator<FilterDealSort$$Parcelable> CREATOR
      = new Parcelable.Creator<FilterDealSort$$Parcelable>() {
    @Override
    public FilterDealSort$$Parcelable createFromParcel(Parcel parcel) {
      return new FilterDealSort$$Parcelable(FilterDealSort$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FilterDealSort$$Parcelable[] newArray(int size) {
      return new FilterDealSort$$Parcelable[size];
    }
  };

  private FilterDealSort filterDealSort;

  public FilterDealSort$$Parcelable(FilterDealSort filterDealSort) {
    this.filterDealSort = filterDealSort;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    write(filterDealSort, parcel, i, new IdentityCollection());
  }

  /**
   * A first-seen instance gets a new key, written before its fields; an instance already in the
   * collection writes only its key.
   */
  public static void write(FilterDealSort filterDealSort, Parcel parcel, int i, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(filterDealSort);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(filterDealSort));
      parcel.writeLong(Filter$$PackageHelper.accessFilter$FG$id(filterDealSort));
      parcel.writeString(Filter$$PackageHelper.accessFilter$FG$name(filterDealSort));
      parcel.writeString(Filter$$PackageHelper.accessFilter$FG$slug(filterDealSort));
      // The label resource id is written as a plain int with no null flag, because the field is
      // primitive.
      parcel.writeInt(filterDealSort.nameResId);
      // The inverted flag travels as 1 or 0 and is read back as true only for exactly 1.
      parcel.writeInt(Filter$$PackageHelper.accessFilter$FG$inverted(filterDealSort) ? 1 : 0);
    }
  }

  @Override
  public FilterDealSort getParcel() {
    return filterDealSort;
  }

  public static FilterDealSort read(Parcel parcel, IdentityCollection identityCollection) {
    int identity;
    identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FilterDealSort) identityCollection.get(identity);
    }
    // Reserving before the constructor runs lets a nested read of this identity fail with the loop
    // error rather than recurse.
    int reservation = identityCollection.reserve();
    long id = parcel.readLong();
    String name = parcel.readString();
    String slug = parcel.readString();
    FilterDealSort filterDealSort = new FilterDealSort(id, name, slug);
    identityCollection.put(reservation, filterDealSort);
    filterDealSort.nameResId = parcel.readInt();
    Filter$$PackageHelper.accessFilter$FS$inverted(filterDealSort, parcel.readInt()==1);
    // Registers the finished instance under the key read from the parcel, so later back-references
    // return it.
    identityCollection.put(identity, filterDealSort);
    return filterDealSort;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
