/*
 * Writes a VendorCreditModel into a Parcel and reads it back, so it can be passed between Android
 * components as a Parcelable. The static write and read share an IdentityCollection with their
 * caller, so a model reached twice in one parcel is stored once as a key and rebuilt as one
 * instance. Fields are written in a fixed order, and the nested VendorItem is handed to
 * VendorItem$$Parcelable with the same map; read must take the values back in that same order.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class VendorCreditModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.VendorCreditModel>
{

    private com.bellavex.android.api.oldModel.VendorCreditModel model$$0;
    public final static Parcelable.Creator<VendorCreditModel$$Parcelable> CREATOR = new Creator<VendorCreditModel$$Parcelable>() {


        public VendorCreditModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new VendorCreditModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public VendorCreditModel$$Parcelable[] newArray(int size) {
            return new VendorCreditModel$$Parcelable[size] ;
        }

    }
    ;

    public VendorCreditModel$$Parcelable(com.bellavex.android.api.oldModel.VendorCreditModel model$$2) {
        model$$0 = model$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(model$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(VendorCreditModel model$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means this model has not yet been written to this parcel; a repeat reference writes
        // only its key.
        int identity$$0 = identityMap$$0 .getKey (model$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1 .writeInt (identity$$0);
        } else {
            parcel$$1 .writeInt (identityMap$$0 .put (model$$1));
            VendorTagModel.Type type$$0 = model$$1 .vendorType;
            // The enum is stored by constant name, and null is kept as a null string; renaming a
            // constant makes older parcels fail in Enum.valueOf during read.
            parcel$$1 .writeString (type$$0 == null ? null: type$$0 .name());
            parcel$$1 .writeLong (model$$1 .vendorCategoryId);
            parcel$$1 .writeString (model$$1 .vendorUrl);
            parcel$$1 .writeString (model$$1 .vendorCategory);
            // Passing the same identity map keeps shared VendorItem objects shared across the
            // whole parcel.
            VendorItem$$Parcelable.write(model$$1 .vendor, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeLong (model$$1 .vendorId);
            parcel$$1 .writeString (model$$1 .vendorName);
        }
    }

    public com.bellavex.android.api.oldModel.VendorCreditModel getParcel() {
        return model$$0;
    }

    public static com.bellavex.android.api.oldModel.VendorCreditModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A key already present returns the earlier instance, unless its slot is still only
        // reserved; that means the object is mid-construction, and read throws.
        if ( identityMap$$1 .containsKey (identity$$1) ) {
            if ( identityMap$$1 .isReserved (identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.VendorCreditModel)identityMap$$1 .get(identity$$1));
        } else {
            // The empty model is registered under a reservation before its fields are read, so the
            // nested VendorItem read can resolve references back to it.
            int reservation$$0 = identityMap$$1 .reserve();
            VendorCreditModel model$$2 = new com.bellavex.android.api.oldModel.VendorCreditModel();
            identityMap$$1 .put (reservation$$0, model$$2);
            String string$$0 = parcel$$2 .readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a
            // VendorTagModel.Type constant.
            model$$2 .vendorType = (string$$0 == null ? null: Enum.valueOf(com.bellavex.android.api.oldModel.VendorTagModel.Type.class, string$$0));
            // These reads mirror write one for one: vendorCategoryId, vendorUrl, vendorCategory,
            // vendor, vendorId, vendorName; moving any of them shifts every later value.
            model$$2 .vendorCategoryId = parcel$$2 .readLong();
            model$$2 .vendorUrl = parcel$$2 .readString();
            model$$2 .vendorCategory = parcel$$2 .readString();
            model$$2 .vendor = VendorItem$$Parcelable.read(parcel$$2, identityMap$$1);
            model$$2 .vendorId = parcel$$2 .readLong();
            model$$2 .vendorName = parcel$$2 .readString();
            // Maps the key read from the parcel to the finished model for any later reference.
            identityMap$$1 .put (identity$$1, model$$2);
            return model$$2;
        }
    }

    public int describeContents() {
        return 0;
    }

}
