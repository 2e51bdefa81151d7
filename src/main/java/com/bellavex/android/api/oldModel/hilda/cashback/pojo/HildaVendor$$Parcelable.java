/*
 * Writes a HildaVendor into an Android Parcel and rebuilds it, handing the vendor's category to
 * CategoryModel$$Parcelable under the same identity collection. Most fields are strings or longs,
 * the creation time is a serialized Joda DateTime, and the email array is stored as a length
 * followed by its entries. A vendor already written in the same pass is emitted as its identity
 * number only, and read returns the earlier instance for it. Reading mirrors writing value for
 * value, so both sides must change together.
 */
package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HildaVendor$$Parcelable
        implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor>
{

    /**
     * The wrapped vendor returned by getParcel and written by writeToParcel.
     */
    private com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor hildaVendor$$2;
    /**
     * Android's hook for recreating the wrapper; every top-level read starts a new identity
     * collection.
     */
    public static final android.os.Parcelable.Creator<HildaVendor$$Parcelable> CREATOR = new android.os.Parcelable.Creator<HildaVendor$$Parcelable>() {


        public HildaVendor$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new HildaVendor$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public HildaVendor$$Parcelable[] newArray(int size$$0) {
            return new HildaVendor$$Parcelable[size$$0] ;
        }

    }
    ;

    public HildaVendor$$Parcelable(com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor hildaVendor$$2) {
        this.hildaVendor$$2 = hildaVendor$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(hildaVendor$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor hildaVendor$$2, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // -1 means this vendor has not been emitted yet in the current pass.
        int identity$$0 = identityMap$$0 .getKey(hildaVendor$$2);
        if (identity$$0 !=  - 1) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            // The identity comes first, then the fields in the same order read takes them.
            parcel$$0 .writeInt(identityMap$$0 .put(hildaVendor$$2));
            parcel$$0 .writeString(hildaVendor$$2 .maxCashback);
            parcel$$0 .writeString(hildaVendor$$2 .commisionCurrency);
            parcel$$0 .writeString(hildaVendor$$2 .commisionDetails);
            parcel$$0 .writeString(hildaVendor$$2 .dealType);
            parcel$$0 .writeString(hildaVendor$$2 .commisionPercentage);
            parcel$$0 .writeSerializable(hildaVendor$$2 .createdAt);
            parcel$$0 .writeString(hildaVendor$$2 .commisionType);
            parcel$$0 .writeString(hildaVendor$$2 .name);
            parcel$$0 .writeLong(hildaVendor$$2 .id);
            parcel$$0 .writeString(hildaVendor$$2 .commisionValue);
            com.bellavex.android.api.oldModel.CategoryModel$$Parcelable.write(hildaVendor$$2 .category, parcel$$0, flags, identityMap$$0);
            // The count prefix lets read rebuild the array: ["first", "second"] goes out as 2,
            // "first", "second"; an empty array goes out as 0; a null array goes out as -1 with no
            // entries, so null and empty stay distinct.
            if (hildaVendor$$2 .email == null) {
                parcel$$0 .writeInt( - 1);
            } else {
                parcel$$0 .writeInt(hildaVendor$$2 .email.length);
                for (java.lang.String string$$1 : hildaVendor$$2 .email) {
                    parcel$$0 .writeString(string$$1);
                }
            }
            parcel$$0 .writeLong(hildaVendor$$2 .categoryId);
        }
    }

    public com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor getParcel() {
        return hildaVendor$$2;
    }

    public int describeContents() {
        return 0;
    }

    public static com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$0 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A reserved identity means the referenced vendor is still under construction, so the
            // loop cannot be resolved.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor) identityMap$$0 .get(identity$$0));
        } else {
            // Registered under a reserved key before the nested category read, then under the
            // parcel's identity once complete.
            int reserve$$0 = identityMap$$0 .reserve();
            com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor hildaVendor$$0 = new com.bellavex.android.api.oldModel.hilda.cashback.pojo.HildaVendor();
            identityMap$$0 .put(reserve$$0, hildaVendor$$0);
            hildaVendor$$0 .maxCashback = parcel$$0 .readString();
            hildaVendor$$0 .commisionCurrency = parcel$$0 .readString();
            hildaVendor$$0 .commisionDetails = parcel$$0 .readString();
            hildaVendor$$0 .dealType = parcel$$0 .readString();
            hildaVendor$$0 .commisionPercentage = parcel$$0 .readString();
            hildaVendor$$0 .createdAt = ((org.joda.time.DateTime) parcel$$0 .readSerializable());
            hildaVendor$$0 .commisionType = parcel$$0 .readString();
            hildaVendor$$0 .name = parcel$$0 .readString();
            hildaVendor$$0 .id = parcel$$0 .readLong();
            hildaVendor$$0 .commisionValue = parcel$$0 .readString();
            hildaVendor$$0 .category = com.bellavex.android.api.oldModel.CategoryModel$$Parcelable.read(parcel$$0, identityMap$$0);
            // Exactly this many strings follow; 0 gives an empty array, not null.
            int length$$0 = parcel$$0 .readInt();
            java.lang.String[] array$$0;
            // a negative length marks a null array
            if (length$$0 < 0) {
                array$$0 = null;
            } else {
                array$$0 = new java.lang.String[length$$0];
                for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
                    array$$0[i$$0] = parcel$$0 .readString();
                }
            }
            hildaVendor$$0 .email = array$$0;
            // categoryId follows the array in the parcel, so reading it before the array loop
            // would misalign it.
            hildaVendor$$0 .categoryId = parcel$$0 .readLong();
            identityMap$$0 .put(identity$$0, hildaVendor$$0);
            return hildaVendor$$0;
        }
    }

}
