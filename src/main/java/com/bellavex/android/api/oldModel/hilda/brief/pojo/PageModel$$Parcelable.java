/*
 * Writes a PageModel into an Android Parcel and reads it back. The layout is its key, then the
 * nested BriefQuestion through BriefQuestion$$Parcelable with the same IdentityCollection, then
 * pageNumber, then isBrief as 1 or 0. read builds the page with the no-argument constructor and
 * then assigns the package-private fields directly. The restored question therefore keeps the
 * detail ids and mandatory flags it was written with.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PageModel$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel> {

  private com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel pageModel;

  public PageModel$$Parcelable(com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel pageModel$$0) {
    pageModel = pageModel$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write begins with an empty identity map.
    write(pageModel, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel pageModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this page has not been written in this pass; otherwise only its existing key goes
    // out.
    int identity$$0 = identityMap$$0.getKey(pageModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(pageModel$$1));
      // The question tree shares this page's identity map, so instances repeated inside the
      // question are written once.
      com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable.write(pageModel$$1.briefQuestion, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeInt(pageModel$$1.pageNumber);
      parcel$$1.writeInt(pageModel$$1.isBrief ? 1 : 0);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel getParcel() {
    return pageModel;
  }

  public static final Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel$$Parcelable[size];
    }
  };

  public static com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved key means a nested record refers back to this page before it was built, and
        // reading cannot continue.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel) identityMap$$1.get(identity$$1);
    } else {
      // The key is reserved before the nested question is read, so the question takes the next
      // key, just as it did during write.
      int reservation$$0 = identityMap$$1.reserve();
      com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion briefQuestion$$2 = com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion$$Parcelable.read(parcel$$3, identityMap$$1);
      int int$$0 = parcel$$3.readInt();
      boolean boolean$$0 = parcel$$3.readInt() == 1;
      // Fields are set after construction because the constructor marked for restoring takes no
      // arguments.
      com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel pageModel$$2 = new com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel();
      pageModel$$2.briefQuestion = briefQuestion$$2;
      pageModel$$2.pageNumber = int$$0;
      pageModel$$2.isBrief = boolean$$0;
      // Stored under both keys so that later references to this page return the same instance.
      identityMap$$1.put(reservation$$0, pageModel$$2);
      identityMap$$1.put(identity$$1, pageModel$$2);
      return pageModel$$2;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so 0 is returned.
    return 0;
  }

}
