/*
 * Wraps a HildaInterruptionMessage so Android can pass it in a Parcel: write records an identity
 * int and then the two strings, and read rebuilds the object in the same order. Both sides share
 * an IdentityCollection, so an instance met again in the same pass is written only as its identity
 * number and read back as the instance already built. The string order in write and read must stay
 * in step, or the values land in the wrong fields.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HildaInterruptionMessage$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.HildaInterruptionMessage>
{

    private com.bellavex.android.api.oldModel.HildaInterruptionMessage hildaInterruptionMessage$$0;
    public static final Creator<HildaInterruptionMessage$$Parcelable> CREATOR = new Creator<HildaInterruptionMessage$$Parcelable>() {


        @Override
        public HildaInterruptionMessage$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level unparcel begins with an empty IdentityCollection.
            return new HildaInterruptionMessage$$Parcelable(com.bellavex.android.api.oldModel.HildaInterruptionMessage$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HildaInterruptionMessage$$Parcelable[] newArray(int size) {
            return new HildaInterruptionMessage$$Parcelable[size] ;
        }

    }
    ;

    public HildaInterruptionMessage$$Parcelable(com.bellavex.android.api.oldModel.HildaInterruptionMessage hildaInterruptionMessage$$2) {
        hildaInterruptionMessage$$0 = hildaInterruptionMessage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh IdentityCollection per call means back-references only resolve within this one
        // write.
        write(hildaInterruptionMessage$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.HildaInterruptionMessage hildaInterruptionMessage$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written in this pass; any other value is its
        // earlier identity.
        int identity$$1 = identityMap$$0 .getKey(hildaInterruptionMessage$$1);
        if (identity$$1 != (-1)) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            // put assigns the new identity, which is written before the fields so read can
            // register the instance under it.
            parcel$$2 .writeInt(identityMap$$0 .put(hildaInterruptionMessage$$1));
            parcel$$2 .writeString(hildaInterruptionMessage$$1 .description);
            parcel$$2 .writeString(hildaInterruptionMessage$$1 .title);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.HildaInterruptionMessage getParcel() {
        return hildaInterruptionMessage$$0;
    }

    public static com.bellavex.android.api.oldModel.HildaInterruptionMessage read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$5 = parcel$$4 .readInt();
        // A known identity is a back-reference; if that identity is still only reserved, read
        // throws rather than return a partly built object.
        if (identityMap$$2 .containsKey(identity$$5)) {
            if ((identityMap$$2 .isReserved(identity$$5))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.HildaInterruptionMessage) identityMap$$2 .get(identity$$5);
        }
        // The empty instance is put under a reserved slot before its fields are read.
        int reserve$$2 = identityMap$$2 .reserve();
        com.bellavex.android.api.oldModel.HildaInterruptionMessage hildaInterruptionMessage$$5 = new com.bellavex.android.api.oldModel.HildaInterruptionMessage();
        identityMap$$2 .put(reserve$$2, hildaInterruptionMessage$$5);
        hildaInterruptionMessage$$5 .description = parcel$$4 .readString();
        hildaInterruptionMessage$$5 .title = parcel$$4 .readString();
        // Maps the identity read from the parcel to this instance so later back-references in the
        // same read return it.
        identityMap$$2 .put(identity$$5, hildaInterruptionMessage$$5);
        return hildaInterruptionMessage$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
