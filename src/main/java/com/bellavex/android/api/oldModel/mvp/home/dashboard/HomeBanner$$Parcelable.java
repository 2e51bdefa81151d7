/*
 * Writes a HomeBanner into an Android Parcel and rebuilds it later, using a Parceler identity
 * collection. An instance already seen in the same pass is written as its key alone. write and
 * read must handle the fields in the same order: orderPriority, imageUrl, id, title, targetUrl.
 * Each write and each read through CREATOR starts with a fresh identity collection.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeBanner$$Parcelable
    implements Parcelable, ParcelWrapper<HomeBanner>
{

  private HomeBanner homeBanner$$0;
  public static final Parcelable.Creator<HomeBanner$$Parcelable> CREATOR = new Parcelable.Creator<HomeBanner$$Parcelable>()
  {


    public HomeBanner$$Parcelable createFromParcel(Parcel parcel$$1)
    {
      return new HomeBanner$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public HomeBanner$$Parcelable[] newArray(int size)
    {
      return new HomeBanner$$Parcelable[size];
    }

  }
  ;

  public HomeBanner$$Parcelable(HomeBanner homeBanner$$2)
  {
    homeBanner$$0 = homeBanner$$2;
  }

  public void writeToParcel(Parcel parcel$$2, int flags)
  {
    write(homeBanner$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  /**
   * A key of -1 means this banner has not been written in this pass. The banner then gets a new
   * key, and the key is written followed by the fields. A banner seen before emits only its
   * earlier key, so two references to one banner share a single copy.
   */
  public static void write(HomeBanner homeBanner$$3, Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = identityMap$$1.getKey(homeBanner$$3);
    if (identity$$1 != -1) {
      parcel$$3 .writeInt(identity$$1);
    } else {
      parcel$$3 .writeInt(identityMap$$1.put(homeBanner$$3));
      parcel$$3 .writeInt(homeBanner$$3.orderPriority);
      parcel$$3 .writeString(homeBanner$$3.imageUrl);
      parcel$$3 .writeLong(homeBanner$$3.id);
      parcel$$3 .writeString(homeBanner$$3.title);
      parcel$$3 .writeString(homeBanner$$3.targetUrl);
    }
  }

  public HomeBanner getParcel()
  {
    return homeBanner$$0;
  }

  /**
   * Reads the key first. A known key returns the banner built earlier. A key that is reserved but
   * not yet filled means construction looped back on itself, so it throws. Otherwise a fresh
   * no-arg banner is registered before its fields are read in write order, and the finished banner
   * is stored under the key from the stream.
   */
  public static HomeBanner read(Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$2)
  {
    int identity$$0 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$0)) {
      if (identityMap$$2 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((HomeBanner) identityMap$$2 .get(identity$$0));
      }
    } else {
      int key$$0 = identityMap$$2 .reserve();
      HomeBanner homeBanner$$1 = new HomeBanner();
      identityMap$$2 .put(key$$0, homeBanner$$1);
      homeBanner$$1.orderPriority = parcel$$4 .readInt();
      homeBanner$$1.imageUrl = parcel$$4 .readString();
      homeBanner$$1.id = parcel$$4 .readLong();
      homeBanner$$1.title = parcel$$4 .readString();
      homeBanner$$1.targetUrl = parcel$$4 .readString();
      identityMap$$2 .put(identity$$0, homeBanner$$1);
      return homeBanner$$1;
    }
  }

  public int describeContents()
  {
    return 0;
  }
}
