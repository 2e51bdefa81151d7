/*
 * Carries a FilterCity through an Android Parcel. Beyond Filter's id, name, slug and inverted
 * flag, it also writes the city's iconResId, placed between the slug and the flag, and read must
 * take them in that same order. An IdentityCollection scoped to one write or read pass turns
 * repeated references into a key, so the same city instance is written once and restored once.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class FilterCity$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterCity>
{

  private com.bellavex.user.mvp.search.result.model.FilterCity filterCity;

  public FilterCity$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterCity filterCity$$2) {
    filterCity = filterCity$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(filterCity, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.user.mvp.search.result.model.FilterCity filterCity$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity) {
    // Any key other than -1 shows the city was written earlier in this pass, so just the key is
    // written.
    int identity$$0 = identity.getKey(filterCity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Field order here: key, id, name, slug, icon resource, inverted flag. read depends on this
      // exact sequence.
      parcel$$1.writeInt(identity.put(filterCity$$1));
      parcel$$1.writeLong(filterCity$$1.id);
      parcel$$1.writeString(filterCity$$1.name);
      parcel$$1.writeString(filterCity$$1.slug);
      parcel$$1.writeInt(filterCity$$1.iconResId);
      parcel$$1.writeInt(filterCity$$1.inverted ? 1 : 0);
    }
  }

  @Override
  public com.bellavex.user.mvp.search.result.model.FilterCity getParcel() {
    return filterCity;
  }

  public static final android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.FilterCity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.FilterCity$$Parcelable>() {

    @Override
    public com.bellavex.user.mvp.search.result.model.FilterCity$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.user.mvp.search.result.model.FilterCity$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.user.mvp.search.result.model.FilterCity$$Parcelable[] newArray(int size) {
      return new com.bellavex.user.mvp.search.result.model.FilterCity$$Parcelable[size];
    }
  };

  public static com.bellavex.user.mvp.search.result.model.FilterCity read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity) {
    // A stored key returns the existing city. A reserved key signals a reference loop during
    // construction and throws.
    int identity$$1 = parcel$$3.readInt();
    if (identity.containsKey(identity$$1)) {
      if (identity.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.user.mvp.search.result.model.FilterCity) identity.get(identity$$1);
    } else {
      // The key stays reserved until the constructor returns. Then the icon and the flag are
      // filled in, because the constructor takes neither.
      int reservation$$0 = identity.reserve();
      long id = parcel$$3.readLong();
      java.lang.String name = parcel$$3.readString();
      java.lang.String slug = parcel$$3.readString();
      com.bellavex.user.mvp.search.result.model.FilterCity filterCity = new com.bellavex.user.mvp.search.result.model.FilterCity(id, name, slug);
      identity.put(reservation$$0, filterCity);
      // Overwrites the drawable default set at field initialisation, so a city whose icon was
      // changed through setIconResId keeps that icon after the round trip.
      filterCity.iconResId = parcel$$3.readInt();
      filterCity.inverted = parcel$$3.readInt() == 1;
      identity.put(identity$$1, filterCity);
      return filterCity;
    }
  }

}
