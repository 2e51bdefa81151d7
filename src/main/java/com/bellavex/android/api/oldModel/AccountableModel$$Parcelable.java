/*
 * Lets an AccountableModel travel through an Android Parcel by wrapping one instance and writing
 * or rebuilding its fields. writeToParcel and the CREATOR each start a fresh IdentityCollection.
 * The static write and read methods pass that collection down to the SettingsItem, CountryItem and
 * SocialMediaItem wrappers, so an object met twice is written once and after that only as its
 * integer key. read must consume values in exactly the order write produces them, and the two
 * field lists here are kept in the same order.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountableModel$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.AccountableModel> {

private com.bellavex.android.api.oldModel.AccountableModel accountableModel$$0;

public AccountableModel$$Parcelable(com.bellavex.android.api.oldModel.AccountableModel model) {
accountableModel$$0 = model;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(accountableModel$$0, parcel, flags, new IdentityCollection());
}

/**
 * An instance already in the collection is written as its existing key alone, so a shared or
 * cyclic reference is not written twice. A new instance is registered, its new key written, and
 * then every field follows.
 */
public static void write(com.bellavex.android.api.oldModel.AccountableModel model, Parcel parcel, int flags, IdentityCollection collection) {
int key = collection.getKey(model);
if (key != -1) {
parcel.writeInt(key);
} else {
parcel.writeInt(collection.put(model));
// This order, not the declaration order in AccountableModel, is the wire format; any change here
// must be made the same way in read, or every later value is read into the wrong field.
SettingsItem$$Parcelable.write(model.settings, parcel, flags, collection);
CountryItem$$Parcelable.write(model.country, parcel, flags, collection);
parcel.writeString(model.fullName);
parcel.writeString(model.coverMedia);
parcel.writeString(model.priceEnd);
// The DateTime goes through Java serialization, and read casts it back to DateTime.
parcel.writeSerializable(model.weddingDate);
SocialMediaItem$$Parcelable.write(model.socialMedia, parcel, flags, collection);
parcel.writeString(model.cover);
parcel.writeLong(model.weddingCountries);
parcel.writeString(model.mobilePhone);
parcel.writeLong(model.weddingCity);
parcel.writeString(model.priceStart);
parcel.writeLong(model.weddingSize);
parcel.writeLong(model.id);
parcel.writeLong(model.currencyId);
parcel.writeString(model.email);
}
}

@Override
public com.bellavex.android.api.oldModel.AccountableModel getParcel() {
return accountableModel$$0;
}

public static final Parcelable.Creator<AccountableModel$$Parcelable> CREATOR = new Creator<AccountableModel$$Parcelable>() {
@Override
public AccountableModel$$Parcelable createFromParcel(Parcel parcel) {
return new AccountableModel$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public AccountableModel$$Parcelable[] newArray(int size) {
return new AccountableModel$$Parcelable[size];
}
};

/**
 * A repeated key returns the instance already built for it. A key that is only reserved means that
 * object is still being built further up the call chain, and that loop aborts with
 * ParcelerRuntimeException.
 */
public static com.bellavex.android.api.oldModel.AccountableModel read(Parcel parcel, IdentityCollection collection) {
int identity = parcel.readInt();
if (collection.containsKey(identity)) {
if (collection.isReserved(identity)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (com.bellavex.android.api.oldModel.AccountableModel) collection.get(identity);
}
int reserved = collection.reserve();
com.bellavex.android.api.oldModel.AccountableModel model = new com.bellavex.android.api.oldModel.AccountableModel();
// Putting the empty model into its reserved slot before the nested reads lets a nested reference
// back to it resolve to this same instance instead of failing the reserved check.
collection.put(reserved, model);
model.settings = SettingsItem$$Parcelable.read(parcel, collection);
model.country = CountryItem$$Parcelable.read(parcel, collection);
model.fullName = parcel.readString();
model.coverMedia = parcel.readString();
model.priceEnd = parcel.readString();
model.weddingDate = (DateTime) parcel.readSerializable();
model.socialMedia = SocialMediaItem$$Parcelable.read(parcel, collection);
model.cover = parcel.readString();
model.weddingCountries = parcel.readLong();
model.mobilePhone = parcel.readString();
model.weddingCity = parcel.readLong();
model.priceStart = parcel.readString();
model.weddingSize = parcel.readLong();
model.id = parcel.readLong();
model.currencyId = parcel.readLong();
model.email = parcel.readString();
// Stores the finished model under the key read from the parcel, so later occurrences of that key
// return it.
collection.put(identity, model);
return model;
}

@Override
public int describeContents() {
// 0 declares that the parcel contents hold no file descriptors.
return 0;
}
}
