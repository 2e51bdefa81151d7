/*
 * Converts a WorkModel to and from an Android Parcel through Parceler. The static write and read
 * go through the model's own fields, then the vendor and id fields that belong to WorkBaseModel,
 * which are reached through WorkBaseModel$$PackageHelper. The nested ProjectItem and VendorItem
 * use their own wrappers with the same IdentityCollection, so an object shared by several works is
 * written once. Nullable Long fields get a -1 or 1 flag before the value. write and read must keep
 * the same field order.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.WorkModel>
{

    private com.bellavex.android.api.oldModel.WorkModel workModel$$0;
    /**
     * Each createFromParcel uses a new IdentityCollection, so object sharing is rebuilt only
     * within the parcel being read.
     */
    public final static Parcelable.Creator<WorkModel$$Parcelable> CREATOR = new Creator<WorkModel$$Parcelable>() {


        public WorkModel$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new WorkModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public WorkModel$$Parcelable[] newArray(int size) {
            return new WorkModel$$Parcelable[size] ;
        }

    }
    ;

    public WorkModel$$Parcelable(com.bellavex.android.api.oldModel.WorkModel workModel$$2) {
        workModel$$0 = workModel$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(workModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Other wrappers also call this for list elements, passing their own IdentityCollection so
     * that a WorkModel appearing in several lists is written in full only once.
     */
    public static void write(com.bellavex.android.api.oldModel.WorkModel workModel$$1, android.os.Parcel parcel$$5, int flags, org.parceler.IdentityCollection identityCollection$$1070) {
        int identity$$2070 = identityCollection$$1070 .getKey(workModel$$1);
        // A key other than -1 means this model was already written in the current pass, so only
        // the key is written.
        if (identity$$2070 != -1) {
            parcel$$5 .writeInt(identity$$2070);
            return ;
        }
        int identity$$2071 = identityCollection$$1070 .put(workModel$$1);
        parcel$$5 .writeInt(identity$$2071);
        parcel$$5 .writeString(workModel$$1 .orientation);
        parcel$$5 .writeString(workModel$$1 .description);
        // project is written in the middle of the String fields, and read restores it at the same
        // position, so the two orders must be changed together.
        com.bellavex.android.api.oldModel.ProjectItem$$Parcelable.write(workModel$$1 .project, parcel$$5, flags, identityCollection$$1070);
        parcel$$5 .writeString(workModel$$1 .type);
        parcel$$5 .writeString(workModel$$1 .videoUrl);
        parcel$$5 .writeString(workModel$$1 .imageUrl);
        parcel$$5 .writeString(workModel$$1 .name);
        parcel$$5 .writeInt(workModel$$1 .width);
        parcel$$5 .writeString(workModel$$1 .votes);
        // A nullable Long is a flag followed by an optional value. For example, null writes only
        // -1, while 42 writes 1 and then 42L.
        if (workModel$$1 .projectId == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(1);
            parcel$$5 .writeLong(workModel$$1 .projectId);
        }
        parcel$$5 .writeString(workModel$$1 .imageType);
        parcel$$5 .writeString(workModel$$1 .slug);
        parcel$$5 .writeInt(workModel$$1 .height);
        // vendor and id belong to WorkBaseModel and are accessed through
        // WorkBaseModel$$PackageHelper, not as direct fields. They are written last and read last.
        com.bellavex.android.api.oldModel.VendorItem$$Parcelable.write(com.bellavex.android.api.oldModel.base.WorkBaseModel$$PackageHelper.accessWorkBaseModel$FG$vendor(workModel$$1), parcel$$5, flags, identityCollection$$1070);
        if (com.bellavex.android.api.oldModel.base.WorkBaseModel$$PackageHelper.accessWorkBaseModel$FG$id(workModel$$1) == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(1);
            parcel$$5 .writeLong(com.bellavex.android.api.oldModel.base.WorkBaseModel$$PackageHelper.accessWorkBaseModel$FG$id(workModel$$1));
        }
    }

    public com.bellavex.android.api.oldModel.WorkModel getParcel() {
        return workModel$$0;
    }

    public static com.bellavex.android.api.oldModel.WorkModel read(android.os.Parcel parcel$$6, org.parceler.IdentityCollection identityCollection$$1071) {
        com.bellavex.android.api.oldModel.WorkModel workModel$$3;
        int identity$$2072 = parcel$$6 .readInt();
        if (identityCollection$$1071 .containsKey(identity$$2072)) {
            // A key that is only reserved belongs to an object still being filled further up this
            // read, so reading stops.
            if (identityCollection$$1071 .isReserved(identity$$2072)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.WorkModel) identityCollection$$1071 .get(identity$$2072));
        }
        // The new instance is stored under a reserved key before its nested ProjectItem and
        // VendorItem are read. It is stored under the parcel's key only after the last field is
        // set.
        int identity$$2073 = identityCollection$$1071 .reserve();
        workModel$$3 = new com.bellavex.android.api.oldModel.WorkModel();
        identityCollection$$1071 .put(identity$$2073, workModel$$3);
        workModel$$3 .orientation = parcel$$6 .readString();
        workModel$$3 .description = parcel$$6 .readString();
        workModel$$3 .project = com.bellavex.android.api.oldModel.ProjectItem$$Parcelable.read(parcel$$6, identityCollection$$1071);
        workModel$$3 .type = parcel$$6 .readString();
        workModel$$3 .videoUrl = parcel$$6 .readString();
        workModel$$3 .imageUrl = parcel$$6 .readString();
        workModel$$3 .name = parcel$$6 .readString();
        workModel$$3 .width = parcel$$6 .readInt();
        workModel$$3 .votes = parcel$$6 .readString();
        int int$$242 = parcel$$6 .readInt();
        java.lang.Long long$$32;
        // Any negative flag gives null. Otherwise the next long is boxed into a Long.
        if (int$$242 < 0) {
            long$$32 = null;
        } else {
            long$$32 = parcel$$6 .readLong();
        }
        workModel$$3 .projectId = long$$32;
        workModel$$3 .imageType = parcel$$6 .readString();
        workModel$$3 .slug = parcel$$6 .readString();
        workModel$$3 .height = parcel$$6 .readInt();
        // The vendor is read with the shared IdentityCollection, so a vendor already read for
        // another work is returned as the same instance.
        com.bellavex.android.api.oldModel.base.WorkBaseModel$$PackageHelper.accessWorkBaseModel$FS$vendor(workModel$$3, com.bellavex.android.api.oldModel.VendorItem$$Parcelable.read(parcel$$6, identityCollection$$1071));
        int int$$243 = parcel$$6 .readInt();
        java.lang.Long long$$33;
        if (int$$243 < 0) {
            long$$33 = null;
        } else {
            long$$33 = parcel$$6 .readLong();
        }
        // The base id uses the same flag encoding as projectId: a negative flag gives null.
        com.bellavex.android.api.oldModel.base.WorkBaseModel$$PackageHelper.accessWorkBaseModel$FS$id(workModel$$3, long$$33);
        identityCollection$$1071 .put(identity$$2072, workModel$$3);
        return workModel$$3;
    }

}
