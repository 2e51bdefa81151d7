/*
 * Parcels a HildaPartnerModel as an identity int followed by two longs and two booleans, and read
 * restores them in that exact order. As with the other wrappers, an IdentityCollection makes a
 * repeated instance cost one int and resolve to the same object on read. Neither side writes a
 * length or tag per field, so adding, removing or reordering a field must change write and read
 * together.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HildaPartnerModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.HildaPartnerModel>
{

    private com.bellavex.android.api.oldModel.HildaPartnerModel hildaPartnerModel$$0;
    public static final Creator<HildaPartnerModel$$Parcelable> CREATOR = new Creator<HildaPartnerModel$$Parcelable>() {


        @Override
        public HildaPartnerModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new HildaPartnerModel$$Parcelable(com.bellavex.android.api.oldModel.HildaPartnerModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HildaPartnerModel$$Parcelable[] newArray(int size) {
            return new HildaPartnerModel$$Parcelable[size] ;
        }

    }
    ;

    public HildaPartnerModel$$Parcelable(com.bellavex.android.api.oldModel.HildaPartnerModel hildaPartnerModel$$2) {
        hildaPartnerModel$$0 = hildaPartnerModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Starts a new identity table for each top-level write, so identities are numbered afresh
        // per parcel.
        write(hildaPartnerModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.HildaPartnerModel hildaPartnerModel$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(hildaPartnerModel$$1);
        if (identity$$1 != (-1)) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(hildaPartnerModel$$1));
            // Order is vendorId then id; read must consume the longs in this same order or the two
            // values swap.
            parcel$$2 .writeLong(hildaPartnerModel$$1 .vendorId);
            parcel$$2 .writeLong(hildaPartnerModel$$1 .id);
            // Booleans are stored as ints: true becomes 1 and false 0.
            parcel$$2 .writeInt((hildaPartnerModel$$1 .isShowHildaOnProfile)?1:0);
            parcel$$2 .writeInt((hildaPartnerModel$$1 .isHildaPartner)?1:0);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.HildaPartnerModel getParcel() {
        return hildaPartnerModel$$0;
    }

    public static com.bellavex.android.api.oldModel.HildaPartnerModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        // The first int is the identity; a value already in identityMap means this model was
        // already read in this pass.
        int identity$$5 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$5)) {
            if ((identityMap$$2 .isReserved(identity$$5))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the instance already built for this identity, so references shared before
            // writing stay shared after reading.
            return (com.bellavex.android.api.oldModel.HildaPartnerModel) identityMap$$2 .get(identity$$5);
        }
        int reserve$$2 = identityMap$$2 .reserve();
        com.bellavex.android.api.oldModel.HildaPartnerModel hildaPartnerModel$$5 = new com.bellavex.android.api.oldModel.HildaPartnerModel();
        identityMap$$2 .put(reserve$$2, hildaPartnerModel$$5);
        hildaPartnerModel$$5 .vendorId = parcel$$4 .readLong();
        hildaPartnerModel$$5 .id = parcel$$4 .readLong();
        // Only exactly 1 reads back as true; 0 or any other int gives false.
        hildaPartnerModel$$5 .isShowHildaOnProfile = (parcel$$4 .readInt()==1);
        hildaPartnerModel$$5 .isHildaPartner = (parcel$$4 .readInt()==1);
        identityMap$$2 .put(identity$$5, hildaPartnerModel$$5);
        return hildaPartnerModel$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
