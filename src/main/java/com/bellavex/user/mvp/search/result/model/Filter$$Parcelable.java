/*
 * Wraps a Filter so it can travel in an Android Parcel, writing and reading its id, name, slug and
 * inverted flag in that fixed order. An IdentityCollection shared across one write or read pass
 * lets an instance that was already seen be written as just its key and restored as the same
 * object. write and read must stay in step with each other and with Filter's fields: a field added
 * on one side only shifts every later value.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Filter$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.Filter>
{

  private com.bellavex.user.mvp.search.result.model.Filter filter;

  public Filter$$Parcelable(com.bellavex.user.mvp.search.result.model.Filter filter$$2) {
    filter = filter$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(filter, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.user.mvp.search.result.model.Filter filter$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes into the parcel.
    int identity$$0 = identity.getKey(filter$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns a new key. The key is written ahead of the fields
      // so read can map it back to the rebuilt object.
      parcel$$1.writeInt(identity.put(filter$$1));
      parcel$$1.writeLong(filter$$1.id);
      parcel$$1.writeString(filter$$1.name);
      parcel$$1.writeString(filter$$1.slug);
      parcel$$1.writeInt(filter$$1.inverted ? 1 : 0);
    }
  }

  @Override
  public com.bellavex.user.mvp.search.result.model.Filter getParcel() {
    return filter;
  }

  public static final android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.Filter$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.Filter$$Parcelable>() {

    @Override
    public com.bellavex.user.mvp.search.result.model.Filter$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.user.mvp.search.result.model.Filter$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.user.mvp.search.result.model.Filter$$Parcelable[] newArray(int size) {
      return new com.bellavex.user.mvp.search.result.model.Filter$$Parcelable[size];
    }
  };

  public static com.bellavex.user.mvp.search.result.model.Filter read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity) {
    // The key comes first. A key already built returns the stored instance, while a key that is
    // only reserved means the object is being asked for while its own construction is unfinished,
    // which cannot complete.
    int identity$$1 = parcel$$3.readInt();
    if (identity.containsKey(identity$$1)) {
      if (identity.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.user.mvp.search.result.model.Filter) identity.get(identity$$1);
    } else {
      // The reservation marks construction in progress until the constructor has run. inverted is
      // assigned afterwards, because the constructor takes only id, name and slug.
      int reservation$$0 = identity.reserve();
      long id = parcel$$3.readLong();
      java.lang.String name = parcel$$3.readString();
      java.lang.String slug = parcel$$3.readString();
      com.bellavex.user.mvp.search.result.model.Filter filter = new com.bellavex.user.mvp.search.result.model.Filter(id, name, slug);
      identity.put(reservation$$0, filter);
      filter.inverted = parcel$$3.readInt() == 1;
      identity.put(identity$$1, filter);
      return filter;
    }
  }

}
