/*
 * Lets an AllSelectorFilterOption pass through an Android Parcel by writing its text, resourceKey
 * and id and rebuilding it through its two-argument constructor. Each top-level write or read
 * starts a fresh IdentityCollection, so a repeated instance is written in full once and after that
 * only as its integer key.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AllSelectorFilterOption$$Parcelable implements Parcelable, ParcelWrapper<AllSelectorFilterOption> {

private AllSelectorFilterOption allSelectorFilterOption$$0;

public AllSelectorFilterOption$$Parcelable(AllSelectorFilterOption option) {
allSelectorFilterOption$$0 = option;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(allSelectorFilterOption$$0, parcel, flags, new IdentityCollection());
}

/**
 * A known instance writes only its key. A new one writes its new key followed by text, resourceKey
 * and id, the exact order read expects.
 */
public static void write(AllSelectorFilterOption option, Parcel parcel, int flags, IdentityCollection collection) {
int key = collection.getKey(option);
if (key != -1) {
parcel.writeInt(key);
} else {
parcel.writeInt(collection.put(option));
parcel.writeString(option.text);
parcel.writeString(option.resourceKey);
parcel.writeInt(option.id);
}
}

@Override
public AllSelectorFilterOption getParcel() {
return allSelectorFilterOption$$0;
}

public static final Parcelable.Creator<AllSelectorFilterOption$$Parcelable> CREATOR = new Creator<AllSelectorFilterOption$$Parcelable>() {
@Override
public AllSelectorFilterOption$$Parcelable createFromParcel(Parcel parcel) {
return new AllSelectorFilterOption$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public AllSelectorFilterOption$$Parcelable[] newArray(int size) {
return new AllSelectorFilterOption$$Parcelable[size];
}
};

public static AllSelectorFilterOption read(Parcel parcel, IdentityCollection collection) {
int identity = parcel.readInt();
// A repeated key returns the instance built earlier. A key that is still only reserved signals a
// construction loop and throws ParcelerRuntimeException.
if (collection.containsKey(identity)) {
if (collection.isReserved(identity)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (AllSelectorFilterOption) collection.get(identity);
}
// The constructor needs text and resourceKey, so both are read before the instance exists. id is
// not a constructor argument and is assigned after construction.
int reserved = collection.reserve();
String text = parcel.readString();
String resourceKey = parcel.readString();
AllSelectorFilterOption option = new AllSelectorFilterOption(text, resourceKey);
collection.put(reserved, option);
option.id = parcel.readInt();
collection.put(identity, option);
return option;
}

@Override
public int describeContents() {
return 0;
}
}
