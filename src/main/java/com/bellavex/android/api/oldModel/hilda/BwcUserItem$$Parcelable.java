/*
 * Writes a BwcUserItem into an Android Parcel and rebuilds it by passing both of its BwcUserModel
 * fields to BwcUserModel$$Parcelable with one shared IdentityCollection. Because the collection is
 * shared, an object reached twice is written once and read back as the same instance.
 */
package com.bellavex.android.api.oldModel.hilda;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BwcUserItem$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.BwcUserItem> {

    private com.bellavex.android.api.oldModel.hilda.BwcUserItem bwcUserItem$$0;

    public static final Parcelable.Creator<BwcUserItem$$Parcelable> CREATOR = new Parcelable.Creator<BwcUserItem$$Parcelable>() {
        @Override
        public BwcUserItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BwcUserItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BwcUserItem$$Parcelable[] newArray(int size) {
            return new BwcUserItem$$Parcelable[size];
        }
    };

    public BwcUserItem$$Parcelable(com.bellavex.android.api.oldModel.hilda.BwcUserItem item) {
        bwcUserItem$$0 = item;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(bwcUserItem$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * data is written before bwcUser, and read must keep that order. When setData stored one model
     * in both fields, the second write finds it already in the map and emits only its key, so
     * after reading both fields again point to one object.
     */
    public static void write(com.bellavex.android.api.oldModel.hilda.BwcUserItem item, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(item));
            BwcUserModel$$Parcelable.write(item.data, parcel, flags, identityMap);
            BwcUserModel$$Parcelable.write(item.bwcUser, parcel, flags, identityMap);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.hilda.BwcUserItem getParcel() {
        return bwcUserItem$$0;
    }

    public static com.bellavex.android.api.oldModel.hilda.BwcUserItem read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance already built; a reserved one means an object refers
        // back to itself while being built, and the read aborts with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.hilda.BwcUserItem) identityMap.get(identity);
        }
        // The item is stored in the map before its models are read, then again under the parcel's
        // key once complete.
        int reservation = identityMap.reserve();
        com.bellavex.android.api.oldModel.hilda.BwcUserItem item = new com.bellavex.android.api.oldModel.hilda.BwcUserItem();
        identityMap.put(reservation, item);
        item.data = BwcUserModel$$Parcelable.read(parcel, identityMap);
        item.bwcUser = BwcUserModel$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, item);
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
