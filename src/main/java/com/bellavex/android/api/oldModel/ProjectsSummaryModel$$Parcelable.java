/*
 * Writes and reads a ProjectsSummaryModel as a Parcel record: an identity int, then total,
 * vendorId and id. writeToParcel and CREATOR.createFromParcel start a fresh IdentityCollection.
 * The static write and read are also called by ProjectsSummaryItem$$Parcelable with its shared
 * collection, so one model instance inside a parcel is emitted once and restored as one object.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectsSummaryModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ProjectsSummaryModel>
{

  private com.bellavex.android.api.oldModel.ProjectsSummaryModel projectsSummaryModel$$0;

  public ProjectsSummaryModel$$Parcelable(com.bellavex.android.api.oldModel.ProjectsSummaryModel projectsSummaryModel$$1) {
    projectsSummaryModel$$0 = projectsSummaryModel$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(projectsSummaryModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.ProjectsSummaryModel projectsSummaryModel$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // A result of -1 means this instance has not been written under the current collection;
    // otherwise only its earlier identity int is emitted and no fields follow.
    int identity$$0 = identityMap$$0 .getKey(projectsSummaryModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(projectsSummaryModel$$1));
      // Field order here must match read exactly: int total, long vendorId, long id; swapping two
      // writes would shift every later value in the parcel.
      parcel$$0.writeInt(projectsSummaryModel$$1.total);
      parcel$$0.writeLong(projectsSummaryModel$$1.vendorId);
      parcel$$0.writeLong(projectsSummaryModel$$1.id);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.ProjectsSummaryModel getParcel() {
    return projectsSummaryModel$$0;
  }

  public static final Parcelable.Creator<ProjectsSummaryModel$$Parcelable> CREATOR = new Parcelable.Creator<ProjectsSummaryModel$$Parcelable>() {


    @Override
    public ProjectsSummaryModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ProjectsSummaryModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ProjectsSummaryModel$$Parcelable[] newArray(int size) {
      return new ProjectsSummaryModel$$Parcelable[size];
    }

  };

  public static com.bellavex.android.api.oldModel.ProjectsSummaryModel read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known identity returns the instance already built, so back-references resolve to one
    // shared object.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bellavex.android.api.oldModel.ProjectsSummaryModel) identityMap$$1 .get(identity$$1));
    }
    // Reserving and filling a key before the fields are read lets a nested reference to a
    // half-built object be caught as reserved above.
    int key$$0 = identityMap$$1 .reserve();
    com.bellavex.android.api.oldModel.ProjectsSummaryModel projectsSummaryModel$$2 = new com.bellavex.android.api.oldModel.ProjectsSummaryModel();
    identityMap$$1 .put(key$$0, projectsSummaryModel$$2);
    projectsSummaryModel$$2.total = parcel$$1.readInt();
    projectsSummaryModel$$2.vendorId = parcel$$1.readLong();
    projectsSummaryModel$$2.id = parcel$$1.readLong();
    identityMap$$1 .put(identity$$1, projectsSummaryModel$$2);
    return projectsSummaryModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
