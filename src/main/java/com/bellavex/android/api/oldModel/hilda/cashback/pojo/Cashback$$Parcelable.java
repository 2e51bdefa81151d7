/*
 * Writes a Cashback into an Android Parcel and rebuilds it, recursing into the Booking,
 * CashbackClaim and Vendor wrappers with one shared identity collection per pass. Because that
 * collection spans the whole tree, an object reachable twice is written in full once and
 * afterwards only as its identity number. One example is a single vendor set both on the cashback
 * and on its booking; read then returns one shared instance for both fields. The three dates
 * travel as serialized Joda DateTime objects and the amounts as floats.
 */
package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Cashback$$Parcelable
        implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback>
{

    /**
     * The wrapped cashback; getParcel returns it unchanged.
     */
    private com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback cashback$$2;
    /**
     * Entry point Android uses to recreate the wrapper; each parcel read starts with an empty
     * identity collection.
     */
    public static final android.os.Parcelable.Creator<Cashback$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Cashback$$Parcelable>() {


        public Cashback$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Cashback$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public Cashback$$Parcelable[] newArray(int size$$0) {
            return new Cashback$$Parcelable[size$$0] ;
        }

    }
    ;

    public Cashback$$Parcelable(com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback cashback$$2) {
        this.cashback$$2 = cashback$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per call means references are shared only inside this one write.
        write(cashback$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback cashback$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // -1 signals that this cashback has not been written yet in this pass.
        int identity$$0 = identityMap$$0 .getKey(cashback$$2);
        if (identity$$0 !=  - 1) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            // Full record: the identity, then the fields in the exact order read consumes them.
            // The booking goes out before the vendor, so when both point at one vendor, its fields
            // land inside the booking's section and the later vendor entry is just an identity
            // number.
            parcel$$0 .writeInt(identityMap$$0 .put(cashback$$2));
            parcel$$0 .writeSerializable(cashback$$2 .claimedAt);
            parcel$$0 .writeFloat(cashback$$2 .projectValue);
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking$$Parcelable.write(cashback$$2 .booking, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(cashback$$2 .code);
            parcel$$0 .writeSerializable(cashback$$2 .serviceDate);
            parcel$$0 .writeSerializable(cashback$$2 .claimEndDate);
            com.bellavex.android.api.oldModel.hilda.deals.pojo.CashbackClaim$$Parcelable.write(cashback$$2 .cashbackClaim, parcel$$0, flags, identityMap$$0);
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor$$Parcelable.write(cashback$$2 .vendor, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(cashback$$2 .currency);
            parcel$$0 .writeLong(cashback$$2 .id);
            parcel$$0 .writeFloat(cashback$$2 .value);
            parcel$$0 .writeString(cashback$$2 .status);
        }
    }

    public com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback getParcel() {
        return cashback$$2;
    }

    public int describeContents() {
        return 0;
    }

    public static com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$0 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // Reserved but not yet filled means the referenced cashback is still being built,
            // which read cannot resolve.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback) identityMap$$0 .get(identity$$0));
        } else {
            // Registering the new instance under a reserved key before any nested read lets the
            // collection track it while its booking, claim and vendor are read; the final put
            // files it under the identity taken from the parcel.
            int reserve$$0 = identityMap$$0 .reserve();
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback cashback$$0 = new com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback();
            identityMap$$0 .put(reserve$$0, cashback$$0);
            cashback$$0 .claimedAt = ((org.joda.time.DateTime) parcel$$0 .readSerializable());
            cashback$$0 .projectValue = parcel$$0 .readFloat();
            cashback$$0 .booking = com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking$$Parcelable.read(parcel$$0, identityMap$$0);
            cashback$$0 .code = parcel$$0 .readString();
            cashback$$0 .serviceDate = ((org.joda.time.DateTime) parcel$$0 .readSerializable());
            cashback$$0 .claimEndDate = ((org.joda.time.DateTime) parcel$$0 .readSerializable());
            cashback$$0 .cashbackClaim = com.bellavex.android.api.oldModel.hilda.deals.pojo.CashbackClaim$$Parcelable.read(parcel$$0, identityMap$$0);
            cashback$$0 .vendor = com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor$$Parcelable.read(parcel$$0, identityMap$$0);
            cashback$$0 .currency = parcel$$0 .readString();
            cashback$$0 .id = parcel$$0 .readLong();
            cashback$$0 .value = parcel$$0 .readFloat();
            cashback$$0 .status = parcel$$0 .readString();
            identityMap$$0 .put(identity$$0, cashback$$0);
            return cashback$$0;
        }
    }

}
