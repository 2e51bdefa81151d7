/*
 * Lets a WorkBaseModel travel through an Android Parcel, using Parceler's identity tracking so
 * that an instance seen twice is stored once. The nested vendor goes through
 * VendorItem$$Parcelable with the same IdentityCollection, so shared vendors are also written
 * once. The nullable id is encoded as a flag int, followed by the value only when it is present.
 * write and read must keep the same order: identity key, vendor, id flag, id.
 */
package com.bellavex.android.api.oldModel.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.VendorItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkBaseModel$$Parcelable
    implements Parcelable, ParcelWrapper<WorkBaseModel>
{

    private WorkBaseModel workBaseModel$$0;
    public static final Creator<WorkBaseModel$$Parcelable> CREATOR = new Creator<WorkBaseModel$$Parcelable>() {

        @Override
        public WorkBaseModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new WorkBaseModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public WorkBaseModel$$Parcelable[] newArray(int size) {
            return new WorkBaseModel$$Parcelable[size];
        }
    };

    public WorkBaseModel$$Parcelable(WorkBaseModel workBaseModel$$2) {
        workBaseModel$$0 = workBaseModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(workBaseModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(WorkBaseModel workBaseModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means this model is new to this parcel; any other value means only its
        // key is written.
        int identity$$0 = identityMap$$0 .getKey(workBaseModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(workBaseModel$$1));
            // Passing the same identity map lets a vendor that is shared across several models be
            // written once and restored as one object.
            VendorItem$$Parcelable.write(workBaseModel$$1.vendor, parcel$$1, flags$$0, identityMap$$0);
            // A null id writes -1 and nothing more. id 7 writes 1 and then the long 7.
            if (workBaseModel$$1.id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(workBaseModel$$1.id);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WorkBaseModel getParcel() {
        return workBaseModel$$0;
    }

    public static WorkBaseModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key belongs to an object that is still being rebuilt, so a reference back
            // to it is an unresolvable loop.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((WorkBaseModel) identityMap$$1 .get(identity$$1));
            }
        } else {
            // The slot is reserved before the nested vendor is read, so any loop through the
            // vendor is caught by the check above.
            int key$$1 = identityMap$$1 .reserve();
            WorkBaseModel workBaseModel$$3 = new WorkBaseModel();
            identityMap$$1 .put(key$$1, workBaseModel$$3);
            workBaseModel$$3.vendor = VendorItem$$Parcelable.read(parcel$$2, identityMap$$1);
            // A negative flag restores null without reading a long. Any other flag reads the value
            // that follows.
            workBaseModel$$3.id = ((parcel$$2 .readInt() < 0)?null:Long.valueOf(parcel$$2 .readLong()));
            // Registering under the parcel's own key lets later references to this model resolve
            // to the same object.
            identityMap$$1 .put(identity$$1, workBaseModel$$3);
            return workBaseModel$$3;
        }
    }
}
