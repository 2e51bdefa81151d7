/*
 * Writes a WorksSummaryModel to a Parcel and reads it back for Android. The write step records an
 * int identity for each instance in an IdentityCollection; a model seen before in the same pass is
 * written as that identity alone, otherwise its total, id and projectId follow. The read step
 * takes values in exactly the same order and returns the shared instance when an identity repeats.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class WorksSummaryModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.WorksSummaryModel>
{

  private com.bellavex.android.api.oldModel.WorksSummaryModel worksSummaryModel$$0;

  public WorksSummaryModel$$Parcelable(com.bellavex.android.api.oldModel.WorksSummaryModel worksSummaryModel$$2) {
    worksSummaryModel$$0 = worksSummaryModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity collection, so duplicates are detected only
    // within this parcel write.
    write(worksSummaryModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.WorksSummaryModel worksSummaryModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means the model is new to this pass; any other value means only its identity needs
    // writing.
    int identity$$0 = identityMap$$0 .getKey(worksSummaryModel$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(worksSummaryModel$$1));
      // The order total, id, projectId must match read. Swapping id and projectId would silently
      // swap their values, since both are longs.
      parcel$$1 .writeInt(worksSummaryModel$$1.total);
      parcel$$1 .writeLong(worksSummaryModel$$1.id);
      parcel$$1 .writeLong(worksSummaryModel$$1.projectId);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.WorksSummaryModel getParcel() {
    return worksSummaryModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.bellavex.android.api.oldModel.WorksSummaryModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    com.bellavex.android.api.oldModel.WorksSummaryModel worksSummaryModel$$4;
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity is still under construction, so a repeat here means a construction
      // loop and reading throws ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      worksSummaryModel$$4 = ((com.bellavex.android.api.oldModel.WorksSummaryModel) identityMap$$1 .get(identity$$1));
    } else {
      // The empty model is registered before its fields are read, which keeps back-references
      // resolvable during the read.
      int identity$$2 = identityMap$$1 .reserve();
      com.bellavex.android.api.oldModel.WorksSummaryModel worksSummaryModel$$3 = new com.bellavex.android.api.oldModel.WorksSummaryModel();
      identityMap$$1 .put(identity$$2, worksSummaryModel$$3);
      // One int and then two longs are read, mirroring write; the layout is identity, total, id,
      // projectId.
      worksSummaryModel$$3.total = parcel$$2 .readInt();
      worksSummaryModel$$3.id = parcel$$2 .readLong();
      worksSummaryModel$$3.projectId = parcel$$2 .readLong();
      // The model is stored under the parcel's identity so that later occurrences of that int
      // return this instance.
      identityMap$$1 .put(identity$$1, worksSummaryModel$$3);
      worksSummaryModel$$4 = worksSummaryModel$$3;
    }
    return worksSummaryModel$$4;
  }

  /**
   * Android rebuilds the wrapper through this static CREATOR.
   */
  public final static Parcelable.Creator<com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable> CREATOR = new Parcelable.Creator<com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable>() {

    @Override
    public com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable[] newArray(int size) {
      return new com.bellavex.android.api.oldModel.WorksSummaryModel$$Parcelable[size];
    }

  }
  ;

}
