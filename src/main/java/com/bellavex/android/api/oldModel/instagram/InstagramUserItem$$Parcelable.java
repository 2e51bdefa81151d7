/*
 * Wraps an InstagramUserItem so it can travel in a Parcel, using static write and read methods
 * that other parcelling code can call with a shared IdentityCollection. Each object is written as
 * an integer identity, and its contents follow only the first time it is seen. An object met again
 * in the same pass is written as its key alone and read back as the same instance.
 */
package com.bellavex.android.api.oldModel.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstagramUserItem$$Parcelable implements Parcelable, ParcelWrapper<InstagramUserItem> {
    private InstagramUserItem instagramUserItem;

    public static final Parcelable.Creator<InstagramUserItem$$Parcelable> CREATOR = new Creator<InstagramUserItem$$Parcelable>() {
        @Override
        public InstagramUserItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection is created for each top-level parcel, so identities are
            // shared only within one write or read pass.
            return new InstagramUserItem$$Parcelable(InstagramUserItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public InstagramUserItem$$Parcelable[] newArray(int size) {
            return new InstagramUserItem$$Parcelable[size];
        }
    };

    public InstagramUserItem$$Parcelable(InstagramUserItem item) {
        instagramUserItem = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InstagramUserItem$$Parcelable.write(instagramUserItem, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an object not yet recorded. In that case put assigns a key, and that
     * key is written before the nested InstagramUserModel.
     */
    public static void write(InstagramUserItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(item);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(item));
            InstagramUserModel$$Parcelable.write(item.data, parcel, flags, identityMap);
        }
    }

    @Override
    public InstagramUserItem getParcel() {
        return instagramUserItem;
    }

    public static InstagramUserItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved slot means this instance is still being built further up the stack
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InstagramUserItem) identityMap.get(identity);
        }
        // Storing the new item under a reserved slot before reading its data lets nested reads
        // detect a loop through isReserved. The item is then also stored under the identity read
        // from the parcel.
        int reservation = identityMap.reserve();
        InstagramUserItem item = new InstagramUserItem();
        identityMap.put(reservation, item);
        item.data = InstagramUserModel$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, item);
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
