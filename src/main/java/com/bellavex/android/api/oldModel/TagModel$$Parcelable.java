/*
 * Writes a TagModel into a Parcel and rebuilds it, using a key followed by its name and id.
 * TagCollection$$Parcelable calls write and read with its shared IdentityCollection, while CREATOR
 * and writeToParcel start a fresh one for a tag parcelled alone.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.TagModel>
{

    public static final TagModel$$Parcelable.Creator<TagModel$$Parcelable> CREATOR = new Creator<TagModel$$Parcelable>() {


        public TagModel$$Parcelable createFromParcel(Parcel parcel) {
            // A standalone read starts a fresh identity map, matching writeToParcel.
            return new TagModel$$Parcelable(TagModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TagModel$$Parcelable[] newArray(int size) {
            return new TagModel$$Parcelable[size] ;
        }

    }
    ;
    private com.bellavex.android.api.oldModel.TagModel tagModel$$0;

    public TagModel$$Parcelable(com.bellavex.android.api.oldModel.TagModel tagModel$$2) {
        tagModel$$0 = tagModel$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(tagModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.TagModel tagModel$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity = identityCollection$$0 .getKey(tagModel$$2);
        // A tag seen before in this pass is written as its key alone.
        if (identity != -1) {
            parcel$$0 .writeInt(identity);
        } else {
            parcel$$0 .writeInt(identityCollection$$0 .put(tagModel$$2));
            // The name is written before the id, the reverse of their declaration order, and read
            // takes them in that same order.
            parcel$$0 .writeString(tagModel$$2.name);
            parcel$$0 .writeLong(tagModel$$2.id);
        }
    }

    public com.bellavex.android.api.oldModel.TagModel getParcel() {
        return tagModel$$0;
    }

    public int describeContents() {
        // 0 means no file descriptors are carried.
        return  0;
    }

    public static com.bellavex.android.api.oldModel.TagModel read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
        int identity$$0 = parcel$$1 .readInt();
        if (identityCollection$$1 .containsKey(identity$$0)) {
            // A reserved key belongs to a tag still being read; returning it would expose empty
            // fields.
            if (identityCollection$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.TagModel) identityCollection$$1 .get(identity$$0);
        } else {
            int reservation$$0 = identityCollection$$1 .reserve();
            com.bellavex.android.api.oldModel.TagModel tagModel$$1 = new com.bellavex.android.api.oldModel.TagModel();
            // Registering under the reserved slot first is what makes a self-reference detectable
            // above.
            identityCollection$$1 .put(reservation$$0, tagModel$$1);
            tagModel$$1.name = parcel$$1 .readString();
            tagModel$$1.id = parcel$$1 .readLong();
            // The tag is registered under its stream key so that repeats later in the same list
            // resolve to this one instance.
            identityCollection$$1 .put(identity$$0, tagModel$$1);
            return tagModel$$1;
        }
    }

}
