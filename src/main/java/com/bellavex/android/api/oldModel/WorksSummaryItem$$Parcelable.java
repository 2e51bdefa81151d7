/*
 * Wraps a WorksSummaryItem so Android can write it to a Parcel and rebuild it. On writing, each
 * instance first gets an int identity from an IdentityCollection, so an object already written in
 * the same pass is sent as that int alone. The nested WorksSummaryModel is handed to
 * WorksSummaryModel$$Parcelable with the same collection. Reading follows the same steps in the
 * same order and resolves repeated identities back to one shared instance.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class WorksSummaryItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.WorksSummaryItem>
{

  /**
   * The item being wrapped: writeToParcel serialises it, and getParcel returns it after CREATOR
   * has rebuilt the wrapper.
   */
  private com.bellavex.android.api.oldModel.WorksSummaryItem worksSummaryItem$$0;

  public WorksSummaryItem$$Parcelable(com.bellavex.android.api.oldModel.WorksSummaryItem worksSummaryItem$$2) {
    worksSummaryItem$$0 = worksSummaryItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection on each call means shared instances are only recognised within
    // one top-level write.
    write(worksSummaryItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.WorksSummaryItem worksSummaryItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 when the item has not yet been written in this pass; any other value is
    // its assigned identity, so only that int is written.
    int identity$$0 = identityMap$$0 .getKey(worksSummaryItem$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(worksSummaryItem$$1));
      // The nested model reuses this identity map, so the parcel holds the item identity, then the
      // model identity, total, id and projectId.
      com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable.write(worksSummaryItem$$1.mWorksSummaryModel, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.WorksSummaryItem getParcel() {
    return worksSummaryItem$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.bellavex.android.api.oldModel.WorksSummaryItem read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    com.bellavex.android.api.oldModel.WorksSummaryItem worksSummaryItem$$4;
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object that is still being built, so meeting it again is
      // a self-reference during construction and reading stops.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      worksSummaryItem$$4 = ((com.bellavex.android.api.oldModel.WorksSummaryItem) identityMap$$1 .get(identity$$1));
    } else {
      // The new instance is registered under a reserved slot before its field is read, so nested
      // reads that point back to it can find it.
      int identity$$2 = identityMap$$1 .reserve();
      com.bellavex.android.api.oldModel.WorksSummaryItem worksSummaryItem$$3 = new com.bellavex.android.api.oldModel.WorksSummaryItem();
      identityMap$$1 .put(identity$$2, worksSummaryItem$$3);
      worksSummaryItem$$3.mWorksSummaryModel = com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable.read(parcel$$2, identityMap$$1);
      // The instance is also stored under the identity read from the parcel, so later
      // back-references that carry that int resolve to this same object.
      identityMap$$1 .put(identity$$1, worksSummaryItem$$3);
      worksSummaryItem$$4 = worksSummaryItem$$3;
    }
    return worksSummaryItem$$4;
  }

  /**
   * Android looks up this static CREATOR to rebuild the wrapper, reading with a new identity
   * collection.
   */
  public final static Parcelable.Creator<com.bellavex.android.api.oldModel.WorksSummaryItem$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.WorksSummaryItem$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.WorksSummaryItem$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new com.bellavex.android.api.oldModel.WorksSummaryItem$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.WorksSummaryItem$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.WorksSummaryItem$$Parcelable[size];
    }

  }
  ;

}
