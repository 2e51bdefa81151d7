/*
 * Flattens an InstagramWorkModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met more than once is written only as its key. The first
 * time an instance is met, write emits a key, then the five strings, then the vendor through
 * VendorItem$$Parcelable, then a flagged id. read consumes exactly that sequence, so the two
 * methods must change together. CREATOR and writeToParcel each start a fresh IdentityCollection,
 * while nested calls pass theirs along.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.base.WorkBaseModel$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstagramWorkModel$$Parcelable implements Parcelable, ParcelWrapper<InstagramWorkModel> {

public static final Parcelable.Creator<InstagramWorkModel$$Parcelable> CREATOR = new Creator<InstagramWorkModel$$Parcelable>() {
@Override
public InstagramWorkModel$$Parcelable createFromParcel(Parcel parcel) {
return new InstagramWorkModel$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public InstagramWorkModel$$Parcelable[] newArray(int size) {
return new InstagramWorkModel$$Parcelable[size];
}
};
/**
 * The wrapped model: getParcel hands it back unchanged and writeToParcel serializes it.
 */
private InstagramWorkModel instagramWorkModel$$0;

public InstagramWorkModel$$Parcelable(InstagramWorkModel instagramWorkModel$$2) {
this.instagramWorkModel$$0 = instagramWorkModel$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
write(instagramWorkModel$$0, parcel$$1, flags, new IdentityCollection());
}

public static void write(InstagramWorkModel instagramWorkModel$$1, Parcel parcel$$2, int flags, IdentityCollection identityCollection$$0) {
// A result other than -1 means this object was already written in this pass, so only its key goes
// out.
int identity$$0 = identityCollection$$0.getKey(instagramWorkModel$$1);
if (identity$$0 != -1) {
parcel$$2.writeInt(identity$$0);
} else {
parcel$$2.writeInt(identityCollection$$0.put(instagramWorkModel$$1));
parcel$$2.writeString(instagramWorkModel$$1.imageThumbUrl);
parcel$$2.writeString(instagramWorkModel$$1.imageLowUrl);
parcel$$2.writeString(instagramWorkModel$$1.instagramId);
parcel$$2.writeString(instagramWorkModel$$1.imageStandardUrl);
parcel$$2.writeString(instagramWorkModel$$1.status);
// Vendor and id live in the base class and are reached through the package helper; the vendor
// write shares this identity collection.
VendorItem$$Parcelable.write(WorkBaseModel$$PackageHelper.accessWorkBaseModel$FG$vendor(instagramWorkModel$$1), parcel$$2, flags, identityCollection$$0);
// Id is written as a marker int, -1 for null or 1 followed by the long, so id 42 becomes 1 then
// 42.
if (WorkBaseModel$$PackageHelper.accessWorkBaseModel$FG$id(instagramWorkModel$$1) == null) {
parcel$$2.writeInt(-1);
} else {
parcel$$2.writeInt(1);
parcel$$2.writeLong(WorkBaseModel$$PackageHelper.accessWorkBaseModel$FG$id(instagramWorkModel$$1).longValue());
}
}
}

@Override
public InstagramWorkModel getParcel() {
return instagramWorkModel$$0;
}

public static InstagramWorkModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
int identity$$1 = parcel$$3.readInt();
// A known key points to an instance this pass has already met. If that key is still reserved, the
// instance is referenced while still being built, and the code treats this as a loop.
if (identityCollection$$1.containsKey(identity$$1)) {
if (identityCollection$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (InstagramWorkModel) identityCollection$$1.get(identity$$1);
}
// A key is reserved and the empty instance stored under it before any field is read; the instance
// is filed under its written key only at the end, after all fields are set.
int key$$0 = identityCollection$$1.reserve();
InstagramWorkModel instagramWorkModel$$3 = new InstagramWorkModel();
identityCollection$$1.put(key$$0, instagramWorkModel$$3);
instagramWorkModel$$3.imageThumbUrl = parcel$$3.readString();
instagramWorkModel$$3.imageLowUrl = parcel$$3.readString();
instagramWorkModel$$3.instagramId = parcel$$3.readString();
instagramWorkModel$$3.imageStandardUrl = parcel$$3.readString();
instagramWorkModel$$3.status = parcel$$3.readString();
WorkBaseModel$$PackageHelper.accessWorkBaseModel$FS$vendor(instagramWorkModel$$3, VendorItem$$Parcelable.read(parcel$$3, identityCollection$$1));
// Reads the marker int first; any negative value yields a null id, otherwise the following long is
// boxed.
WorkBaseModel$$PackageHelper.accessWorkBaseModel$FS$id(instagramWorkModel$$3, (parcel$$3.readInt() < 0)?null:parcel$$3.readLong());
identityCollection$$1.put(identity$$1, instagramWorkModel$$3);
return instagramWorkModel$$3;
}

@Override
public int describeContents() {
return 0;
}
}
