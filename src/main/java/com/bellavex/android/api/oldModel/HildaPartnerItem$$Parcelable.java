/*
 * Parcels a HildaPartnerItem by writing its identity int and then delegating its single data field
 * to HildaPartnerModel$$Parcelable, and reads it back in the same order. One IdentityCollection is
 * threaded through both levels, so the item and its nested model are numbered in one identity
 * table per pass. A repeated item is written only as its identity number, and read returns the
 * instance already built for it.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HildaPartnerItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.HildaPartnerItem>
{

    private com.bellavex.android.api.oldModel.HildaPartnerItem hildaPartnerItem$$0;
    public static final Creator<HildaPartnerItem$$Parcelable> CREATOR = new Creator<HildaPartnerItem$$Parcelable>() {


        @Override
        public HildaPartnerItem$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level unparcel begins with an empty IdentityCollection.
            return new HildaPartnerItem$$Parcelable(com.bellavex.android.api.oldModel.HildaPartnerItem$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HildaPartnerItem$$Parcelable[] newArray(int size) {
            return new HildaPartnerItem$$Parcelable[size] ;
        }

    }
    ;

    public HildaPartnerItem$$Parcelable(com.bellavex.android.api.oldModel.HildaPartnerItem hildaPartnerItem$$2) {
        hildaPartnerItem$$0 = hildaPartnerItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(hildaPartnerItem$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.HildaPartnerItem hildaPartnerItem$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(hildaPartnerItem$$1);
        if (identity$$1 != (-1)) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(hildaPartnerItem$$1));
            // Passes the same identityMap and flags down so the nested model is numbered in this
            // pass's table.
            com.bellavex.android.api.oldModel.HildaPartnerModel$$Parcelable.write(hildaPartnerItem$$1 .data, parcel$$2, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.HildaPartnerItem getParcel() {
        return hildaPartnerItem$$0;
    }

    public static com.bellavex.android.api.oldModel.HildaPartnerItem read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$5 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$5)) {
            // Throws instead of returning an item whose identity is reserved but whose data is not
            // yet filled.
            if ((identityMap$$2 .isReserved(identity$$5))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.HildaPartnerItem) identityMap$$2 .get(identity$$5);
        }
        int reserve$$2 = identityMap$$2 .reserve();
        com.bellavex.android.api.oldModel.HildaPartnerItem hildaPartnerItem$$5 = new com.bellavex.android.api.oldModel.HildaPartnerItem();
        // The empty item is put under a reserved slot before its nested data is read.
        identityMap$$2 .put(reserve$$2, hildaPartnerItem$$5);
        hildaPartnerItem$$5 .data = com.bellavex.android.api.oldModel.HildaPartnerModel$$Parcelable.read(parcel$$4, identityMap$$2);
        // Maps the identity from the parcel to this item so later back-references in the same read
        // return it.
        identityMap$$2 .put(identity$$5, hildaPartnerItem$$5);
        return hildaPartnerItem$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
