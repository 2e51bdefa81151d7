/*
 * Writes a TagCollection into a Parcel and rebuilds it: the collection's key, then a list length,
 * then each tag through TagModel$$Parcelable. One IdentityCollection is shared across the
 * collection and all its tags, so repeated tags are keyed within the same pass. The length also
 * encodes whether the list was null.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.TagCollection>
{

    public static final TagCollection$$Parcelable.Creator<TagCollection$$Parcelable> CREATOR = new Creator<TagCollection$$Parcelable>() {


        public TagCollection$$Parcelable createFromParcel(Parcel parcel) {
            // The identity map starts empty here, as it does in writeToParcel.
            return new TagCollection$$Parcelable(TagCollection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TagCollection$$Parcelable[] newArray(int size) {
            return new TagCollection$$Parcelable[size] ;
        }

    }
    ;
    private com.bellavex.android.api.oldModel.TagCollection tagCollection$$0;

    public TagCollection$$Parcelable(com.bellavex.android.api.oldModel.TagCollection tagCollection$$2) {
        tagCollection$$0 = tagCollection$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(tagCollection$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.TagCollection tagCollection$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity = identityCollection$$0 .getKey(tagCollection$$2);
        // A collection already written in this pass is stored as its key only.
        if (identity != -1) {
            parcel$$0 .writeInt(identity);
        } else {
            parcel$$0 .writeInt(identityCollection$$0 .put(tagCollection$$2));
            // A null list is written as size -1 so that read can tell it apart from an empty list,
            // which writes 0.
            if (tagCollection$$2.data == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(tagCollection$$2.data.size());
                for (TagModel tagModel : tagCollection$$2.data) {
                    // Each tag uses the shared collection, so a tag appearing twice in the list is
                    // written in full once and then as its key alone; read puts the same instance
                    // at both positions.
                    TagModel$$Parcelable.write(tagModel, parcel$$0, flags$$0, identityCollection$$0);
                }
            }
        }
    }

    public com.bellavex.android.api.oldModel.TagCollection getParcel() {
        return tagCollection$$0;
    }

    public int describeContents() {
        // 0 means no file descriptors are carried.
        return  0;
    }

    public static com.bellavex.android.api.oldModel.TagCollection read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
        int identity$$0 = parcel$$1 .readInt();
        if (identityCollection$$1 .containsKey(identity$$0)) {
            // A reserved key means the collection was referenced from within its own tags while
            // still being built.
            if (identityCollection$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.TagCollection) identityCollection$$1 .get(identity$$0);
        } else {
            // The slot is reserved before the list is read, so any back-reference to this
            // collection from inside the tags is caught.
            int reservation$$0 = identityCollection$$1 .reserve();
            com.bellavex.android.api.oldModel.TagCollection tagCollection$$1 = new com.bellavex.android.api.oldModel.TagCollection();
            identityCollection$$1 .put(reservation$$0, tagCollection$$1);
            int listSize = parcel$$1 .readInt();
            java.util.List<com.bellavex.android.api.oldModel.TagModel> tagModelList;
            // Any negative size restores null; a size of 0 gives an empty ArrayList.
            if (listSize < 0) {
                tagModelList = null;
            } else {
                // Capacity is preset to the stored size, and tags come back in the order they were
                // written.
                tagModelList = new ArrayList<com.bellavex.android.api.oldModel.TagModel>(listSize);
                for (int i = 0; (i < listSize); i++) {
                    tagModelList .add(TagModel$$Parcelable.read(parcel$$1, identityCollection$$1));
                }
            }
            tagCollection$$1.data = tagModelList;
            // The finished collection is registered under its stream key for later
            // back-references.
            identityCollection$$1 .put(identity$$0, tagCollection$$1);
            return tagCollection$$1;
        }
    }

}
