/*
 * Converts a ViewCountModel to and from an Android Parcel for the Parceler library. The wrapper
 * holds one model, and writeToParcel and the CREATOR pass it to the static write and read, each
 * with a new IdentityCollection. The parcel holds bare values with no names, so write and read
 * must handle the same fields in the same order. A model met twice in one pass is written in full
 * once and afterwards only as its integer key.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ViewCountModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ViewCountModel>
{

    /**
     * The model given to the constructor or rebuilt by createFromParcel; getParcel returns this
     * same reference.
     */
    private com.bellavex.android.api.oldModel.ViewCountModel viewCountModel$$0;
    public final static Parcelable.Creator<ViewCountModel$$Parcelable> CREATOR = new Creator<ViewCountModel$$Parcelable>() {


        // Every top-level read starts with an empty IdentityCollection, so keys from one parcel
        // are never matched against objects from another.
        public ViewCountModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ViewCountModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public ViewCountModel$$Parcelable[] newArray(int size) {
            return new ViewCountModel$$Parcelable[size] ;
        }

    }
    ;

    public ViewCountModel$$Parcelable(com.bellavex.android.api.oldModel.ViewCountModel viewCountModel$$2) {
        viewCountModel$$0 = viewCountModel$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(viewCountModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Also called by other wrappers that embed a ViewCountModel, which pass in their own
     * IdentityCollection so that shared instances are detected across the whole object graph.
     */
    public static void write(com.bellavex.android.api.oldModel.ViewCountModel viewCountModel$$1, android.os.Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityCollection$$1070) {
        int identity$$2070 = identityCollection$$1070 .getKey(viewCountModel$$1);
        // getKey gives -1 for an object not yet written in this pass. Any other value means it was
        // already written, so only its key goes out and read returns the earlier instance.
        if (identity$$2070 != -1) {
            parcel$$3 .writeInt(identity$$2070);
            return ;
        }
        int identity$$2071 = identityCollection$$1070 .put(viewCountModel$$1);
        parcel$$3 .writeInt(identity$$2071);
        // After the key, the fields follow in this order: createdAt, total, blogArticleId, id,
        // updatedAt. read uses the same order. The DateTime values go through Java serialization.
        parcel$$3 .writeSerializable(viewCountModel$$1 .createdAt);
        parcel$$3 .writeInt(viewCountModel$$1 .total);
        parcel$$3 .writeInt(viewCountModel$$1 .blogArticleId);
        parcel$$3 .writeLong(viewCountModel$$1 .id);
        parcel$$3 .writeSerializable(viewCountModel$$1 .updatedAt);
    }

    public com.bellavex.android.api.oldModel.ViewCountModel getParcel() {
        return viewCountModel$$0;
    }

    public static com.bellavex.android.api.oldModel.ViewCountModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityCollection$$1071) {
        com.bellavex.android.api.oldModel.ViewCountModel viewCountModel$$3;
        int identity$$2072 = parcel$$4 .readInt();
        // A key already present means this object was rebuilt earlier in the same pass. If that
        // slot is still only reserved, the object is still being filled, and reading stops with an
        // exception.
        if (identityCollection$$1071 .containsKey(identity$$2072)) {
            if (identityCollection$$1071 .isReserved(identity$$2072)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.ViewCountModel) identityCollection$$1071 .get(identity$$2072));
        }
        // The empty instance is stored under a reserved key before its fields are read. It is
        // stored under the key taken from the parcel only after every field is set.
        int identity$$2073 = identityCollection$$1071 .reserve();
        viewCountModel$$3 = new com.bellavex.android.api.oldModel.ViewCountModel();
        identityCollection$$1071 .put(identity$$2073, viewCountModel$$3);
        viewCountModel$$3 .createdAt = ((org.joda.time.DateTime) parcel$$4 .readSerializable());
        viewCountModel$$3 .total = parcel$$4 .readInt();
        viewCountModel$$3 .blogArticleId = parcel$$4 .readInt();
        viewCountModel$$3 .id = parcel$$4 .readLong();
        viewCountModel$$3 .updatedAt = ((org.joda.time.DateTime) parcel$$4 .readSerializable());
        identityCollection$$1071 .put(identity$$2072, viewCountModel$$3);
        return viewCountModel$$3;
    }

}
