/*
 * Writes a SupportItem into a Parcel and rebuilds it, using the same key-then-fields scheme as the
 * other wrappers. The item's only field, data, is handed to SupportModel$$Parcelable together with
 * the same IdentityCollection, so the item and its nested model share one key space per pass. A
 * model reached twice is therefore stored once.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SupportItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.SupportItem>
{

    public static final SupportItem$$Parcelable.Creator<SupportItem$$Parcelable> CREATOR = new Creator<SupportItem$$Parcelable>() {


        public SupportItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map per top-level read mirrors the fresh one that writeToParcel
            // creates.
            return new SupportItem$$Parcelable(SupportItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SupportItem$$Parcelable[] newArray(int size) {
            return new SupportItem$$Parcelable[size] ;
        }

    }
    ;
    private com.bellavex.android.api.oldModel.SupportItem supportItem$$0;

    public SupportItem$$Parcelable(com.bellavex.android.api.oldModel.SupportItem supportItem$$2) {
        supportItem$$0 = supportItem$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(supportItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.SupportItem supportItem$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 means this item has not been written yet in this pass.
        int identity = identityCollection$$0 .getKey(supportItem$$2);
        if (identity != -1) {
            parcel$$0 .writeInt(identity);
        } else {
            // The item's key comes first, and its nested model follows directly in the stream.
            parcel$$0 .writeInt(identityCollection$$0 .put(supportItem$$2));
            // Passing the shared collection lets a SupportModel already written elsewhere in this
            // pass go out as its key only.
            SupportModel$$Parcelable.write(supportItem$$2.data, parcel$$0, flags$$0, identityCollection$$0);
        }
    }

    public com.bellavex.android.api.oldModel.SupportItem getParcel() {
        return supportItem$$0;
    }

    public int describeContents() {
        // 0 means no file descriptors are carried.
        return  0;
    }

    public static com.bellavex.android.api.oldModel.SupportItem read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
        int identity$$0 = parcel$$1 .readInt();
        if (identityCollection$$1 .containsKey(identity$$0)) {
            // A reserved key means the item is referenced from inside its own nested data before
            // it was finished.
            if (identityCollection$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.SupportItem) identityCollection$$1 .get(identity$$0);
        } else {
            // Reserving the slot before reading data means a nested read that points back to this
            // item finds it reserved and throws, rather than receiving an unfinished item.
            int reservation$$0 = identityCollection$$1 .reserve();
            com.bellavex.android.api.oldModel.SupportItem supportItem$$1 = new com.bellavex.android.api.oldModel.SupportItem();
            identityCollection$$1 .put(reservation$$0, supportItem$$1);
            // data is read at the point where write placed it, straight after the item's key.
            supportItem$$1.data = SupportModel$$Parcelable.read(parcel$$1, identityCollection$$1);
            // Only now, with data set, is the item registered under its stream key, so later
            // back-references get the complete object.
            identityCollection$$1 .put(identity$$0, supportItem$$1);
            return supportItem$$1;
        }
    }

}
