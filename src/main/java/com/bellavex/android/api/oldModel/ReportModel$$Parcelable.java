/*
 * Serializes one ReportModel into an Android Parcel as an identity int followed by reportedId,
 * reporterId, id and type. ReportCollection$$Parcelable calls the static write and read with its
 * own IdentityCollection, so a report listed twice is stored once. writeToParcel and CREATOR start
 * a fresh collection for a standalone report.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ReportModel>
{

  private com.bellavex.android.api.oldModel.ReportModel reportModel$$0;

  public ReportModel$$Parcelable(com.bellavex.android.api.oldModel.ReportModel reportModel$$1) {
    reportModel$$0 = reportModel$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(reportModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.ReportModel reportModel$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this collection; otherwise its earlier
    // identity is emitted alone.
    int identity$$0 = identityMap$$0 .getKey(reportModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(reportModel$$1));
      // Three longs then a string, in the same order read consumes them; writeString and
      // readString carry a null type through as null.
      parcel$$0.writeLong(reportModel$$1.reportedId);
      parcel$$0.writeLong(reportModel$$1.reporterId);
      parcel$$0.writeLong(reportModel$$1.id);
      parcel$$0.writeString(reportModel$$1.type);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.ReportModel getParcel() {
    return reportModel$$0;
  }

  public static final Parcelable.Creator<ReportModel$$Parcelable> CREATOR = new Parcelable.Creator<ReportModel$$Parcelable>() {


    @Override
    public ReportModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ReportModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ReportModel$$Parcelable[] newArray(int size) {
      return new ReportModel$$Parcelable[size];
    }

  };

  public static com.bellavex.android.api.oldModel.ReportModel read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A stored identity returns the existing instance; one still reserved means a cycle during
    // building and aborts with ParcelerRuntimeException.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bellavex.android.api.oldModel.ReportModel) identityMap$$1 .get(identity$$1));
    }
    // The placeholder registration comes before the field reads so the reserved state is visible
    // to any nested lookup.
    int key$$0 = identityMap$$1 .reserve();
    com.bellavex.android.api.oldModel.ReportModel reportModel$$2 = new com.bellavex.android.api.oldModel.ReportModel();
    identityMap$$1 .put(key$$0, reportModel$$2);
    reportModel$$2.reportedId = parcel$$1.readLong();
    reportModel$$2.reporterId = parcel$$1.readLong();
    reportModel$$2.id = parcel$$1.readLong();
    reportModel$$2.type = parcel$$1.readString();
    // Adds the finished report under its parcel identity for later back-references.
    identityMap$$1 .put(identity$$1, reportModel$$2);
    return reportModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
