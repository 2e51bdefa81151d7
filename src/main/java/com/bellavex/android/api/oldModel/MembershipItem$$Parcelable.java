/*
 * Writes a MembershipItem's two MembershipModel references into a Parcel and reads them back in
 * the same order, data then membership, through MembershipModel$$Parcelable. Both calls share one
 * IdentityCollection, so when the two fields point at the same model, as after setData, the model
 * is written in full once and the second slot carries only its key. read then restores both fields
 * to one instance.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MembershipItem$$Parcelable implements Parcelable, ParcelWrapper<MembershipItem> {

public static final Parcelable.Creator<MembershipItem$$Parcelable> CREATOR = new Creator<MembershipItem$$Parcelable>() {
@Override
public MembershipItem$$Parcelable createFromParcel(Parcel parcel) {
return new MembershipItem$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public MembershipItem$$Parcelable[] newArray(int size) {
return new MembershipItem$$Parcelable[size];
}
};
private MembershipItem membershipItem$$0;

public MembershipItem$$Parcelable(MembershipItem membershipItem$$2) {
this.membershipItem$$0 = membershipItem$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
write(membershipItem$$0, parcel$$1, flags, new IdentityCollection());
}

public static void write(MembershipItem membershipItem$$1, Parcel parcel$$2, int flags, IdentityCollection identityCollection$$0) {
// A result other than -1 means this item was written earlier in the same pass, so only its key is
// emitted.
int identity$$0 = identityCollection$$0.getKey(membershipItem$$1);
if (identity$$0 != -1) {
parcel$$2.writeInt(identity$$0);
} else {
parcel$$2.writeInt(identityCollection$$0.put(membershipItem$$1));
// The order must match read below: data first, then membership.
MembershipModel$$Parcelable.write(membershipItem$$1.data, parcel$$2, flags, identityCollection$$0);
MembershipModel$$Parcelable.write(membershipItem$$1.membership, parcel$$2, flags, identityCollection$$0);
}
}

@Override
public MembershipItem getParcel() {
return membershipItem$$0;
}

public static MembershipItem read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
int identity$$1 = parcel$$3.readInt();
if (identityCollection$$1.containsKey(identity$$1)) {
// A reserved key means the item is referenced while its own fields are still being read, which
// stops deserialization.
if (identityCollection$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (MembershipItem) identityCollection$$1.get(identity$$1);
}
// The empty item is stored under a reserved key before its fields are read, and under its written
// key only once both are set.
int key$$0 = identityCollection$$1.reserve();
MembershipItem membershipItem$$3 = new MembershipItem();
identityCollection$$1.put(key$$0, membershipItem$$3);
membershipItem$$3.data = MembershipModel$$Parcelable.read(parcel$$3, identityCollection$$1);
membershipItem$$3.membership = MembershipModel$$Parcelable.read(parcel$$3, identityCollection$$1);
identityCollection$$1.put(identity$$1, membershipItem$$3);
return membershipItem$$3;
}

@Override
public int describeContents() {
return 0;
}
}
