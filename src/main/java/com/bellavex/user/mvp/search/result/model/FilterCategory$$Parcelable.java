/*
 * Lets a FilterCategory travel in an Android Parcel. write stores a per-pass key followed by the
 * id, name, slug and inverted flag, and read consumes them in exactly that order to rebuild the
 * object. The IdentityCollection given to one pass maps objects to keys, so a category referenced
 * twice is written once and comes back as one shared instance. Because the read order mirrors the
 * write order, changing one side without the other corrupts every value that follows.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class FilterCategory$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterCategory>
{

  private com.bellavex.user.mvp.search.result.model.FilterCategory filterCategory;

  public FilterCategory$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterCategory filterCategory$$2) {
    filterCategory = filterCategory$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(filterCategory, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.user.mvp.search.result.model.FilterCategory filterCategory$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity) {
    // getKey returns -1 for a category not yet written in this pass. Otherwise only the existing
    // key is written.
    int identity$$0 = identity.getKey(filterCategory$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The category is registered first so that any later reference to it in the same pass writes
      // only the key.
      parcel$$1.writeInt(identity.put(filterCategory$$1));
      parcel$$1.writeLong(filterCategory$$1.id);
      parcel$$1.writeString(filterCategory$$1.name);
      parcel$$1.writeString(filterCategory$$1.slug);
      parcel$$1.writeInt(filterCategory$$1.inverted ? 1 : 0);
    }
  }

  @Override
  public com.bellavex.user.mvp.search.result.model.FilterCategory getParcel() {
    return filterCategory;
  }

  public static final android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.FilterCategory$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bellavex.user.mvp.search.result.model.FilterCategory$$Parcelable>() {

    @Override
    public com.bellavex.user.mvp.search.result.model.FilterCategory$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.user.mvp.search.result.model.FilterCategory$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.user.mvp.search.result.model.FilterCategory$$Parcelable[] newArray(int size) {
      return new com.bellavex.user.mvp.search.result.model.FilterCategory$$Parcelable[size];
    }
  };

  public static com.bellavex.user.mvp.search.result.model.FilterCategory read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity) {
    // Example: if a key already read is met again, the stored category is returned. If that key is
    // still reserved because its object is mid-construction, a ParcelerRuntimeException is thrown
    // instead.
    int identity$$1 = parcel$$3.readInt();
    if (identity.containsKey(identity$$1)) {
      if (identity.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.user.mvp.search.result.model.FilterCategory) identity.get(identity$$1);
    } else {
      // A placeholder key is reserved while the constructor runs. Afterwards the finished object
      // replaces the placeholder.
      int reservation$$0 = identity.reserve();
      long id = parcel$$3.readLong();
      java.lang.String name = parcel$$3.readString();
      java.lang.String slug = parcel$$3.readString();
      com.bellavex.user.mvp.search.result.model.FilterCategory filterCategory = new com.bellavex.user.mvp.search.result.model.FilterCategory(id, name, slug);
      identity.put(reservation$$0, filterCategory);
      // The flag is read as an int: 1 becomes true, and any other value becomes false.
      filterCategory.inverted = parcel$$3.readInt() == 1;
      identity.put(identity$$1, filterCategory);
      return filterCategory;
    }
  }

}
