/*
 * Carries a DetailsItem through an Android Parcel as an identity key followed by its data and
 * details fields, each passed to DetailsModel$$Parcelable with the same IdentityCollection. An
 * item already written in the pass is written only as its key. read consumes the same sequence,
 * storing a blank DetailsItem under a reserved key before reading its fields so back-references
 * find it. writeToParcel and CREATOR each start with a fresh map.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class DetailsItem$$Parcelable implements Parcelable, ParcelWrapper<DetailsItem> {

  private DetailsItem detailsItem;

  public DetailsItem$$Parcelable(DetailsItem detailsItem) {
    this.detailsItem = detailsItem;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(detailsItem, parcel, flags, new IdentityCollection());
  }

  public static void write(DetailsItem detailsItem, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this item has not been written yet in this pass.
    int identity = identityMap.getKey(detailsItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(detailsItem));
      // data is written before details, and read must take them in the same order; when both
      // fields are one object, the second write is just its key.
      DetailsModel$$Parcelable.write(detailsItem.data, parcel, flags, identityMap);
      DetailsModel$$Parcelable.write(detailsItem.details, parcel, flags, identityMap);
    }
  }

  @Override public DetailsItem getParcel() {
    return detailsItem;
  }

  public static final Parcelable.Creator<DetailsItem$$Parcelable> CREATOR =
      new Parcelable.Creator<DetailsItem$$Parcelable>() {
        @Override public DetailsItem$$Parcelable createFromParcel(Parcel parcel) {
          return new DetailsItem$$Parcelable(
              DetailsItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public DetailsItem$$Parcelable[] newArray(int size) {
          return new DetailsItem$$Parcelable[size];
        }
      };

  public static DetailsItem read(Parcel parcel, IdentityCollection identityMap) {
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
      return (DetailsItem) identityMap.get(identity);
    } else {
      int key = identityMap.reserve();
      // The item is created and registered before its fields are read, so nested references back
      // to it resolve.
      DetailsItem detailsItem = new DetailsItem();
      identityMap.put(key, detailsItem);
      detailsItem.data = (DetailsModel) DetailsModel$$Parcelable.read(parcel, identityMap);
      detailsItem.details = (DetailsModel) DetailsModel$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, detailsItem);
      return detailsItem;
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
