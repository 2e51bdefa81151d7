/*
 * Writes a VendorTagModel into a Parcel and rebuilds it, so tags can be passed as Parcelables.
 * write and read share an IdentityCollection with their caller, so a tag met twice in one parcel,
 * for example in both lists of a VendorTagCollection, is written once and read back as one
 * instance. Nested CategoryItem and VendorItem values go through their own Parcelable helpers with
 * the same map. The remaining fields follow in a fixed order that read mirrors exactly.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class VendorTagModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.VendorTagModel>
{

    private com.bellavex.android.api.oldModel.VendorTagModel model$$0;
    public final static Parcelable.Creator<VendorTagModel$$Parcelable> CREATOR = new Creator<VendorTagModel$$Parcelable>() {


        public VendorTagModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new VendorTagModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public VendorTagModel$$Parcelable[] newArray(int size) {
            return new VendorTagModel$$Parcelable[size] ;
        }

    }
    ;

    public VendorTagModel$$Parcelable(com.bellavex.android.api.oldModel.VendorTagModel model$$2) {
        model$$0 = model$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(model$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(VendorTagModel model$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A key other than -1 means this tag was written earlier to this parcel, so only the key
        // is stored.
        int identity$$0 = identityMap$$0 .getKey (model$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1 .writeInt (identity$$0);
        } else {
            parcel$$1 .writeInt (identityMap$$0 .put (model$$1));
            // The order is categoryItem, vendorItem, vendorStatus, vendorId, id, type, vendorName,
            // and read follows the same sequence.
            CategoryItem$$Parcelable.write(model$$1 .categoryItem, parcel$$1, flags, identityMap$$0);
            VendorItem$$Parcelable.write(model$$1 .vendorItem, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeInt (model$$1 .vendorStatus);
            parcel$$1 .writeLong (model$$1 .vendorId);
            // The nullable Long id is preceded by a marker int: -1 for null, otherwise 1 followed
            // by the value, so id 42 writes 1 then 42.
            if ( model$$1 .id == null ) {
                parcel$$1 .writeInt (-1);
            } else {
                parcel$$1 .writeInt (1);
                parcel$$1 .writeLong (model$$1 .id);
            }
            VendorTagModel.Type type$$0 = model$$1 .type;
            // type is stored as its constant name, or as a null string when it is unset.
            parcel$$1 .writeString (type$$0 == null ? null: type$$0 .name());
            parcel$$1 .writeString (model$$1 .vendorName);
        }
    }

    public com.bellavex.android.api.oldModel.VendorTagModel getParcel() {
        return model$$0;
    }

    public static com.bellavex.android.api.oldModel.VendorTagModel read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        // A known key returns the existing tag; a key whose slot is still only reserved belongs to
        // a tag under construction, and read throws.
        if ( identityMap$$1 .containsKey (identity$$1) ) {
            if ( identityMap$$1 .isReserved (identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.VendorTagModel)identityMap$$1 .get(identity$$1));
        } else {
            // The tag is registered before any nested read, so references back to it can resolve.
            int reservation$$0 = identityMap$$1 .reserve();
            VendorTagModel model$$4 = new com.bellavex.android.api.oldModel.VendorTagModel();
            identityMap$$1 .put (reservation$$0, model$$4);
            model$$4 .categoryItem = CategoryItem$$Parcelable.read(parcel$$4, identityMap$$1);
            model$$4 .vendorItem = VendorItem$$Parcelable.read(parcel$$4, identityMap$$1);
            model$$4 .vendorStatus = parcel$$4 .readInt();
            model$$4 .vendorId = parcel$$4 .readLong();
            // Any negative marker restores null; otherwise the following long is read as the id.
            model$$4 .id = (parcel$$4 .readInt() < 0 ?(Long) null: Long.valueOf(parcel$$4 .readLong()));
            String string$$0 = parcel$$4 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not a Type
            // constant.
            model$$4 .type = (string$$0 == null ? null: Enum.valueOf(com.bellavex.android.api.oldModel.VendorTagModel.Type.class, string$$0));
            model$$4 .vendorName = parcel$$4 .readString();
            // Maps the parcel's key to the finished tag.
            identityMap$$1 .put (identity$$1, model$$4);
            return model$$4;
        }
    }

    public int describeContents() {
        return 0;
    }

}
