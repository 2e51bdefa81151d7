/*
 * Writes a VendorCreditCollection into an Android Parcel and rebuilds it from one, wrapping the
 * object so it can travel as a Parcelable. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read. Those pass it on to
 * VendorCreditModel$$Parcelable for every list entry, so an object already written to the same
 * parcel is stored again only as its key. read must consume values in exactly the order write
 * produced them.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class VendorCreditCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.VendorCreditCollection>
{

    private com.bellavex.android.api.oldModel.VendorCreditCollection collection$$0;
    /**
     * Android uses this to rebuild the wrapper, and each call reads one whole object graph with
     * its own identity map.
     */
    public final static Parcelable.Creator<VendorCreditCollection$$Parcelable> CREATOR = new Creator<VendorCreditCollection$$Parcelable>() {


        public VendorCreditCollection$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new VendorCreditCollection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public VendorCreditCollection$$Parcelable[] newArray(int size) {
            return new VendorCreditCollection$$Parcelable[size] ;
        }

    }
    ;

    public VendorCreditCollection$$Parcelable(com.bellavex.android.api.oldModel.VendorCreditCollection collection$$2) {
        collection$$0 = collection$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(collection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(VendorCreditCollection collection$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written to this parcel; otherwise only its key
        // is written, so a second reference to the same collection costs one int and reads back as
        // the same instance.
        int identity$$0 = identityMap$$0 .getKey (collection$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1 .writeInt (identity$$0);
        } else {
            // put registers the collection and returns its new key, which is written first so that
            // read can match it.
            parcel$$1 .writeInt (identityMap$$0 .put (collection$$1));
            // A null list is written as -1 and an empty one as 0, so read can tell them apart; a
            // list of 2 models writes 2 followed by two model records.
            if ( collection$$1 .data == null ) {
                parcel$$1 .writeInt (-1);
            } else {
                parcel$$1 .writeInt (collection$$1 .data .size ());
                for (VendorCreditModel model$$2 : collection$$1 .data) {
                    VendorCreditModel$$Parcelable.write(model$$2, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    public com.bellavex.android.api.oldModel.VendorCreditCollection getParcel() {
        return collection$$0;
    }

    public static com.bellavex.android.api.oldModel.VendorCreditCollection read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A known key means this collection was already read; if its slot still holds only a
        // reservation, the object is still being built, so read throws instead of returning it.
        if ( identityMap$$1 .containsKey (identity$$1) ) {
            if ( identityMap$$1 .isReserved (identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.VendorCreditCollection)identityMap$$1 .get(identity$$1));
        } else {
            // The new instance fills a reserved slot before any field is read, so nested reads
            // that point back to it can find it.
            int reservation$$0 = identityMap$$1 .reserve();
            VendorCreditCollection collection$$4 = new com.bellavex.android.api.oldModel.VendorCreditCollection();
            identityMap$$1 .put (reservation$$0, collection$$4);
            List<com.bellavex.android.api.oldModel.VendorCreditModel> list$$0;
            int int$$0 = parcel$$2 .readInt();
            // Any negative count restores null, matching the -1 that write uses for a null list.
            if ( int$$0 < 0 ) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.bellavex.android.api.oldModel.VendorCreditModel>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(VendorCreditModel$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            collection$$4 .data = list$$0;
            // Registers the finished collection under the key read from the parcel, so later
            // references to that key return this same object.
            identityMap$$1 .put (identity$$1, collection$$4);
            return collection$$4;
        }
    }

    /**
     * 0 declares that the written data carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
