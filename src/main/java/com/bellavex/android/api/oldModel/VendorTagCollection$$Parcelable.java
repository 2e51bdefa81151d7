/*
 * Writes a VendorTagCollection into a Parcel and rebuilds it, so it can be passed as a Parcelable.
 * The collection carries two lists of VendorTagModel, data and vendorTagModels. Each list is
 * written as a count followed by its entries through VendorTagModel$$Parcelable, and all of them
 * share one IdentityCollection. A tag reachable from both lists is stored the second time only as
 * its key, so after read both lists can hold the same instance. read must take the lists back in
 * the order write produced them.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class VendorTagCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.VendorTagCollection>
{

    private com.bellavex.android.api.oldModel.VendorTagCollection collection$$0;
    public final static Parcelable.Creator<VendorTagCollection$$Parcelable> CREATOR = new Creator<VendorTagCollection$$Parcelable>() {


        public VendorTagCollection$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new VendorTagCollection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public VendorTagCollection$$Parcelable[] newArray(int size) {
            return new VendorTagCollection$$Parcelable[size] ;
        }

    }
    ;

    public VendorTagCollection$$Parcelable(com.bellavex.android.api.oldModel.VendorTagCollection collection$$2) {
        collection$$0 = collection$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(collection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(VendorTagCollection collection$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 from getKey means this collection is new to this parcel; otherwise only its key is
        // written.
        int identity$$0 = identityMap$$0 .getKey (collection$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1 .writeInt (identity$$0);
        } else {
            parcel$$1 .writeInt (identityMap$$0 .put (collection$$1));
            // Null lists are written as -1 and others as their size, so a null list and an empty
            // one stay distinct after read; data goes first, then vendorTagModels.
            if ( collection$$1 .data == null ) {
                parcel$$1 .writeInt (-1);
            } else {
                parcel$$1 .writeInt (collection$$1 .data .size ());
                for (VendorTagModel model$$2 : collection$$1 .data) {
                    VendorTagModel$$Parcelable.write(model$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            // When setData has put the same list in both fields, this second pass writes each
            // entry only as the key it got in the first pass, and read then returns two separate
            // lists holding the same tag objects.
            if ( collection$$1 .vendorTagModels == null ) {
                parcel$$1 .writeInt (-1);
            } else {
                parcel$$1 .writeInt (collection$$1 .vendorTagModels .size ());
                for (VendorTagModel model$$4 : collection$$1 .vendorTagModels) {
                    VendorTagModel$$Parcelable.write(model$$4, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    public com.bellavex.android.api.oldModel.VendorTagCollection getParcel() {
        return collection$$0;
    }

    public static com.bellavex.android.api.oldModel.VendorTagCollection read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        // A repeated key returns the collection already rebuilt; a key still marked as reserved
        // means the collection is mid-construction, and read throws.
        if ( identityMap$$1 .containsKey (identity$$1) ) {
            if ( identityMap$$1 .isReserved (identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.VendorTagCollection)identityMap$$1 .get(identity$$1));
        } else {
            // The bare collection is registered before its lists are read, so nested reads can
            // refer back to it.
            int reservation$$0 = identityMap$$1 .reserve();
            VendorTagCollection collection$$4 = new com.bellavex.android.api.oldModel.VendorTagCollection();
            identityMap$$1 .put (reservation$$0, collection$$4);
            List<com.bellavex.android.api.oldModel.VendorTagModel> list$$0;
            int int$$0 = parcel$$4 .readInt();
            // A negative count restores null, and a count of 0 gives an empty ArrayList.
            if ( int$$0 < 0 ) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.bellavex.android.api.oldModel.VendorTagModel>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(VendorTagModel$$Parcelable.read(parcel$$4, identityMap$$1));
                }
            }
            collection$$4 .data = list$$0;
            List<com.bellavex.android.api.oldModel.VendorTagModel> list$$2;
            // This second count belongs to vendorTagModels, matching the order write used.
            int int$$2 = parcel$$4 .readInt();
            if ( int$$2 < 0 ) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<com.bellavex.android.api.oldModel.VendorTagModel>();
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    list$$2 .add(VendorTagModel$$Parcelable.read(parcel$$4, identityMap$$1));
                }
            }
            collection$$4 .vendorTagModels = list$$2;
            // Maps the parcel's key to the finished collection.
            identityMap$$1 .put (identity$$1, collection$$4);
            return collection$$4;
        }
    }

    /**
     * 0 declares that no file descriptors are in the written data.
     */
    public int describeContents() {
        return 0;
    }

}
