/*
 * Moves a ProjectsSummaryItem across an Android Parcel using Parceler's identity scheme.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those methods hand the nested data field to ProjectsSummaryModel$$Parcelable with the
 * same collection, so an instance met twice in one parcel is written in full once and afterwards
 * only by its integer identity.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectsSummaryItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ProjectsSummaryItem>
{

  /**
   * Wrapped item, set by the constructor and returned unchanged by getParcel.
   */
  private com.bellavex.android.api.oldModel.ProjectsSummaryItem projectsSummaryItem$$0;

  public ProjectsSummaryItem$$Parcelable(com.bellavex.android.api.oldModel.ProjectsSummaryItem projectsSummaryItem$$1) {
    projectsSummaryItem$$0 = projectsSummaryItem$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(projectsSummaryItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.ProjectsSummaryItem projectsSummaryItem$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an instance not yet written under this collection; any other value is a
    // back-reference, so only that identity int goes out.
    int identity$$0 = identityMap$$0 .getKey(projectsSummaryItem$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns the new identity, which read takes as the first int of the record, ahead of
      // the nested model record.
      parcel$$0 .writeInt(identityMap$$0 .put(projectsSummaryItem$$1));
      com.bellavex.android.api.oldModel.ProjectsSummaryModel$$Parcelable.write(projectsSummaryItem$$1.data, parcel$$0, flags$$0, identityMap$$0);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.ProjectsSummaryItem getParcel() {
    return projectsSummaryItem$$0;
  }

  public static final Parcelable.Creator<ProjectsSummaryItem$$Parcelable> CREATOR = new Parcelable.Creator<ProjectsSummaryItem$$Parcelable>() {


    @Override
    public ProjectsSummaryItem$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ProjectsSummaryItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ProjectsSummaryItem$$Parcelable[] newArray(int size) {
      return new ProjectsSummaryItem$$Parcelable[size];
    }

  };

  public static com.bellavex.android.api.oldModel.ProjectsSummaryItem read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bellavex.android.api.oldModel.ProjectsSummaryItem) identityMap$$1 .get(identity$$1));
    }
    // The new item is registered under a reserved key before its data is read, so a nested record
    // pointing back to an identity still reserved stops with ParcelerRuntimeException above
    // instead of recursing.
    int key$$0 = identityMap$$1 .reserve();
    com.bellavex.android.api.oldModel.ProjectsSummaryItem projectsSummaryItem$$2 = new com.bellavex.android.api.oldModel.ProjectsSummaryItem();
    identityMap$$1 .put(key$$0, projectsSummaryItem$$2);
    projectsSummaryItem$$2.data = com.bellavex.android.api.oldModel.ProjectsSummaryModel$$Parcelable.read(parcel$$1, identityMap$$1);
    identityMap$$1 .put(identity$$1, projectsSummaryItem$$2);
    return projectsSummaryItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
