/*
 * Wraps a FilterBudget so it can travel in an Android Parcel. It writes the id, then the name and
 * slug, then inverted stored as the int 1 or 0, and reads them back in the same order. One
 * IdentityCollection per pass lets an instance that appears twice be written once and then
 * referenced by key, so it is restored as a single object. Any field added to FilterBudget must be
 * added to write and read at the same position, or every value after it is misread.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class FilterBudget$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterBudget>
{

  private com.bellavex.user.mvp.search.result.model.FilterBudget filterBudget;

  public FilterBudget$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterBudget filterBudget$$2) {
    filterBudget = filterBudget$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(filterBudget, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.user.mvp.search.result.model.FilterBudget filterBudget$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity) {
    // -1 means the budget is new in this pass. Any other key means its fields are already in the
    // parcel, so the key alone is written.
    int identity$$0 = identity.getKey(filterBudget$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key returned by put precedes the fields, so read can register the rebuilt object under
      // that same key.
      parcel$$1.writeInt(identity.put(filterBudget$$1));
      parcel$$1.writeLong(filterBudget$$1.id);
      parcel$$1.writeString(filterBudget$$1.name);
      parcel$$1.writeString(filterBudget$$1.slug);
      parcel$$1.writeInt(filterBudget$$1.inverted ? 1 : 0);
    }
  }

  @Override
  public com.bellavex.user.mvp.search.result.model.FilterBudget getParcel() {
    return filterBudget;
  }

  public static final android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.FilterBudget$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.FilterBudget$$Parcelable>() {

    @Override
    public com.bellavex.user.mvp.search.result.model.FilterBudget$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.user.mvp.search.result.model.FilterBudget$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.user.mvp.search.result.model.FilterBudget$$Parcelable[] newArray(int size) {
      return new com.bellavex.user.mvp.search.result.model.FilterBudget$$Parcelable[size];
    }
  };

  public static com.bellavex.user.mvp.search.result.model.FilterBudget read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity) {
    // A key already present is either a finished object, which is returned as is, or a
    // reservation, meaning the object is referenced while it is still being built. That case
    // throws.
    int identity$$1 = parcel$$3.readInt();
    if (identity.containsKey(identity$$1)) {
      if (identity.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.user.mvp.search.result.model.FilterBudget) identity.get(identity$$1);
    } else {
      // The reservation covers the constructor call. Only id, name and slug go through the
      // constructor.
      int reservation$$0 = identity.reserve();
      long id = parcel$$3.readLong();
      java.lang.String name = parcel$$3.readString();
      java.lang.String slug = parcel$$3.readString();
      com.bellavex.user.mvp.search.result.model.FilterBudget filterBudget = new com.bellavex.user.mvp.search.result.model.FilterBudget(id, name, slug);
      identity.put(reservation$$0, filterBudget);
      // inverted is not a constructor argument, so it is read after construction. Any int other
      // than 1 yields false.
      filterBudget.inverted = parcel$$3.readInt() == 1;
      identity.put(identity$$1, filterBudget);
      return filterBudget;
    }
  }

}
