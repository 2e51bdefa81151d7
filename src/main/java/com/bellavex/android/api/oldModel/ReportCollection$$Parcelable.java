/*
 * Carries a ReportCollection through an Android Parcel as an identity int, then its reports list,
 * then its data list. Each list is encoded as a count and that many ReportModel records.
 * writeToParcel and CREATOR open a fresh IdentityCollection, and the static write and read pass it
 * into ReportModel$$Parcelable. A report appearing in both lists, or twice in one, is therefore
 * written in full once and afterwards only by identity.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ReportCollection>
{

  private com.bellavex.android.api.oldModel.ReportCollection reportCollection$$0;

  public ReportCollection$$Parcelable(com.bellavex.android.api.oldModel.ReportCollection reportCollection$$1) {
    reportCollection$$0 = reportCollection$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(reportCollection$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.ReportCollection reportCollection$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 marks a collection not yet written; a known one writes its identity only.
    int identity$$0 = identityMap$$0 .getKey(reportCollection$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(reportCollection$$1));
      // A null list is written as count -1 so read can restore null rather than an empty list; an
      // empty list writes 0.
      if (reportCollection$$1.reports == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(reportCollection$$1.reports.size());
        for (com.bellavex.android.api.oldModel.ReportModel reportModel$$0 : reportCollection$$1.reports) {
          com.bellavex.android.api.oldModel.ReportModel$$Parcelable.write(reportModel$$0, parcel$$0, flags$$0, identityMap$$0);
        }
      }
      // After setData both fields hold one list, so for [a, b] the stream is 2, a, b, then 2 and
      // the identity ints of a and b.
      if (reportCollection$$1.data == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(reportCollection$$1.data.size());
        for (com.bellavex.android.api.oldModel.ReportModel reportModel$$1 : reportCollection$$1.data) {
          com.bellavex.android.api.oldModel.ReportModel$$Parcelable.write(reportModel$$1, parcel$$0, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.ReportCollection getParcel() {
    return reportCollection$$0;
  }

  public static final Parcelable.Creator<ReportCollection$$Parcelable> CREATOR = new Parcelable.Creator<ReportCollection$$Parcelable>() {


    @Override
    public ReportCollection$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ReportCollection$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ReportCollection$$Parcelable[] newArray(int size) {
      return new ReportCollection$$Parcelable[size];
    }

  };

  public static com.bellavex.android.api.oldModel.ReportCollection read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bellavex.android.api.oldModel.ReportCollection) identityMap$$1 .get(identity$$1));
    }
    int key$$0 = identityMap$$1 .reserve();
    com.bellavex.android.api.oldModel.ReportCollection reportCollection$$2 = new com.bellavex.android.api.oldModel.ReportCollection();
    // Registering under a reserved key before the lists are read makes a self-reference met during
    // reading hit the reserved check and throw.
    identityMap$$1 .put(key$$0, reportCollection$$2);
    java.util.List<com.bellavex.android.api.oldModel.ReportModel> list$$0;
    int count$$0 = parcel$$1.readInt();
    // Any negative count, not only -1, decodes to null.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      // Each list is a new ArrayList sized to the count, so after reading, reports and data are
      // distinct list objects even if they were one list when written, while their ReportModel
      // elements are shared.
      list$$0 = new ArrayList<com.bellavex.android.api.oldModel.ReportModel>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        com.bellavex.android.api.oldModel.ReportModel reportModel$$2;
        reportModel$$2 = com.bellavex.android.api.oldModel.ReportModel$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$0 .add(reportModel$$2);
      }
    }
    reportCollection$$2.reports = list$$0;
    java.util.List<com.bellavex.android.api.oldModel.ReportModel> list$$1;
    // Read second, matching write's order of reports then data.
    int count$$1 = parcel$$1.readInt();
    if (count$$1 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<com.bellavex.android.api.oldModel.ReportModel>(count$$1);
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
        com.bellavex.android.api.oldModel.ReportModel reportModel$$3;
        reportModel$$3 = com.bellavex.android.api.oldModel.ReportModel$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$1 .add(reportModel$$3);
      }
    }
    reportCollection$$2.data = list$$1;
    // Registered under the identity read from the parcel so a later record referring back to this
    // collection gets this same object.
    identityMap$$1 .put(identity$$1, reportCollection$$2);
    return reportCollection$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
