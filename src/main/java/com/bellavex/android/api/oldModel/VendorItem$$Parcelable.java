/*
 * Writes a VendorItem into a Parcel and rebuilds it, so it can be passed as a Parcelable. A
 * VendorItem holds three VendorModel fields. write and read hand each of them to
 * VendorModel$$Parcelable together with the same IdentityCollection that tracks the objects
 * already written to or read from this parcel. The fields go out as data, vendor, vendor2 and must
 * come back in that order.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class VendorItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.VendorItem>
{

    private com.bellavex.android.api.oldModel.VendorItem vendorItem$$0;
    public final static Parcelable.Creator<VendorItem$$Parcelable> CREATOR = new Creator<VendorItem$$Parcelable>() {


        public VendorItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new VendorItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public VendorItem$$Parcelable[] newArray(int size) {
            return new VendorItem$$Parcelable[size] ;
        }

    }
    ;

    public VendorItem$$Parcelable(com.bellavex.android.api.oldModel.VendorItem vendorItem$$2) {
        vendorItem$$0 = vendorItem$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(vendorItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(VendorItem vendorItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A VendorItem already written to this parcel is stored as its key alone and read back as
        // that same instance.
        int identity$$0 = identityMap$$0 .getKey (vendorItem$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1 .writeInt (identity$$0);
        } else {
            parcel$$1 .writeInt (identityMap$$0 .put (vendorItem$$1));
            // The order here is data, vendor, vendor2, and read assigns its three results in the
            // same order; changing one side alone puts models in the wrong fields.
            VendorModel$$Parcelable.write(vendorItem$$1 .data, parcel$$1, flags, identityMap$$0);
            VendorModel$$Parcelable.write(vendorItem$$1 .vendor, parcel$$1, flags, identityMap$$0);
            VendorModel$$Parcelable.write(vendorItem$$1 .vendor2, parcel$$1, flags, identityMap$$0);
        }
    }

    public com.bellavex.android.api.oldModel.VendorItem getParcel() {
        return vendorItem$$0;
    }

    public static com.bellavex.android.api.oldModel.VendorItem read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // If the key is present but only reserved, the item is still being built further up the
        // same read, so read throws instead of returning an incomplete object.
        if ( identityMap$$1 .containsKey (identity$$1) ) {
            if ( identityMap$$1 .isReserved (identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.VendorItem)identityMap$$1 .get(identity$$1));
        } else {
            // The new item is registered before its fields are read, so a nested reference back to
            // it can be resolved.
            int reservation$$0 = identityMap$$1 .reserve();
            VendorItem vendorItem$$4 = new com.bellavex.android.api.oldModel.VendorItem();
            identityMap$$1 .put (reservation$$0, vendorItem$$4);
            vendorItem$$4 .data = VendorModel$$Parcelable.read(parcel$$2, identityMap$$1);
            vendorItem$$4 .vendor = VendorModel$$Parcelable.read(parcel$$2, identityMap$$1);
            vendorItem$$4 .vendor2 = VendorModel$$Parcelable.read(parcel$$2, identityMap$$1);
            // Ties the parcel's key to the built item for any later reference to it.
            identityMap$$1 .put (identity$$1, vendorItem$$4);
            return vendorItem$$4;
        }
    }

    public int describeContents() {
        return 0;
    }

}
