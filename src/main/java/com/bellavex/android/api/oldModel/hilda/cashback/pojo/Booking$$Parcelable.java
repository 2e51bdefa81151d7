/*
 * Turns a Booking into a flat sequence of values in an Android Parcel and rebuilds it, so the
 * object can travel in intents and bundles. writeToParcel and CREATOR each start a fresh identity
 * collection and hand it to the static write and read methods. Those methods pass the same
 * collection down into the Vendor and HildaVendor wrappers. An object already seen in the same
 * pass is written as its identity number alone and read back as that same instance, and read must
 * consume values in exactly the order write produces them.
 */
package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Booking$$Parcelable
        implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking>
{

    /**
     * The Booking held by this wrapper; getParcel returns it and writeToParcel serializes it.
     */
    private com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking booking$$2;
    /**
     * Android looks up this static field to rebuild the wrapper; each top-level read gets its own
     * identity collection, so shared references are matched only within one parcel.
     */
    public static final android.os.Parcelable.Creator<Booking$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Booking$$Parcelable>() {


        public Booking$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Booking$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public Booking$$Parcelable[] newArray(int size$$0) {
            return new Booking$$Parcelable[size$$0] ;
        }

    }
    ;

    public Booking$$Parcelable(com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking booking$$2) {
        this.booking$$2 = booking$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(booking$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking booking$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A key of -1 means this booking has not yet been written in the current pass.
        int identity$$0 = identityMap$$0 .getKey(booking$$2);
        if (identity$$0 !=  - 1) {
            // Already written: only the identity number goes out, and read resolves it to the
            // earlier instance.
            parcel$$0 .writeInt(identity$$0);
        } else {
            // First sighting: the newly assigned identity comes before the fields, whose sequence
            // must mirror read exactly; swapping two lines on one side shifts every later value.
            parcel$$0 .writeInt(identityMap$$0 .put(booking$$2));
            parcel$$0 .writeString(booking$$2 .number);
            parcel$$0 .writeString(booking$$2 .createdAt);
            parcel$$0 .writeString(booking$$2 .agentCashbackStatus);
            parcel$$0 .writeSerializable(booking$$2 .serviceDate);
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor$$Parcelable.write(booking$$2 .vendor, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(booking$$2 .statusAlias);
            parcel$$0 .writeLong(booking$$2 .id);
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor$$Parcelable.write(booking$$2 .hildaVendor, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeLong(booking$$2 .dealApplicationId);
            parcel$$0 .writeInt(booking$$2 .status);
        }
    }

    public com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking getParcel() {
        return booking$$2;
    }

    public int describeContents() {
        return 0;
    }

    public static com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$0 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // An identity that is still only reserved points at an object whose construction has
            // not finished, so reading cannot continue.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking) identityMap$$0 .get(identity$$0));
        } else {
            // The fresh booking is registered under a reserved key before the nested vendor reads,
            // then under the parcel's identity once every field is set.
            int reserve$$0 = identityMap$$0 .reserve();
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking booking$$0 = new com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking();
            identityMap$$0 .put(reserve$$0, booking$$0);
            booking$$0 .number = parcel$$0 .readString();
            booking$$0 .createdAt = parcel$$0 .readString();
            booking$$0 .agentCashbackStatus = parcel$$0 .readString();
            booking$$0 .serviceDate = ((org.joda.time.DateTime) parcel$$0 .readSerializable());
            booking$$0 .vendor = com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor$$Parcelable.read(parcel$$0, identityMap$$0);
            booking$$0 .statusAlias = parcel$$0 .readString();
            booking$$0 .id = parcel$$0 .readLong();
            booking$$0 .hildaVendor = com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor$$Parcelable.read(parcel$$0, identityMap$$0);
            booking$$0 .dealApplicationId = parcel$$0 .readLong();
            booking$$0 .status = parcel$$0 .readInt();
            identityMap$$0 .put(identity$$0, booking$$0);
            return booking$$0;
        }
    }

}
