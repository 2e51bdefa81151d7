/*
 * Writes a SortingModel into an Android Parcel and rebuilds it from one, wrapping the instance so
 * it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and pass it to the static write and read methods. Other wrappers can call those methods with a
 * collection they share. Every instance is preceded by an int key, so an object met twice in one
 * pass is written once and restored as the same object.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SortingModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.SortingModel>
{

    public static final SortingModel$$Parcelable.Creator<SortingModel$$Parcelable> CREATOR = new Creator<SortingModel$$Parcelable>() {


        public SortingModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty identity map, matching the fresh one that
            // writeToParcel uses, so keys only ever refer to objects within this one parcel.
            return new SortingModel$$Parcelable(SortingModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SortingModel$$Parcelable[] newArray(int size) {
            return new SortingModel$$Parcelable[size] ;
        }

    }
    ;
    private com.bellavex.android.api.oldModel.SortingModel sortingModel$$0;

    public SortingModel$$Parcelable(com.bellavex.android.api.oldModel.SortingModel sortingModel$$2) {
        sortingModel$$0 = sortingModel$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(sortingModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.SortingModel sortingModel$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey yields -1 for an instance not yet written in this pass; any other value is the
        // key it was given earlier.
        int identity = identityCollection$$0 .getKey(sortingModel$$2);
        if (identity != -1) {
            // A repeat goes out as its key alone with no fields, and read resolves that key back
            // to the instance it already rebuilt.
            parcel$$0 .writeInt(identity);
        } else {
            // put assigns a new key, which is written first so that read can register the rebuilt
            // object under it.
            parcel$$0 .writeInt(identityCollection$$0 .put(sortingModel$$2));
            // Fields go out as mId, mSortBy, mListName, mName, then direction. A Parcel carries no
            // field names, so read must take them in exactly this order; reordering either side
            // shifts every later value.
            parcel$$0 .writeInt(sortingModel$$2.mId);
            parcel$$0 .writeString(sortingModel$$2.mSortBy);
            parcel$$0 .writeString(sortingModel$$2.mListName);
            parcel$$0 .writeString(sortingModel$$2.mName);
            parcel$$0 .writeString(sortingModel$$2.direction);
        }
    }

    public com.bellavex.android.api.oldModel.SortingModel getParcel() {
        return sortingModel$$0;
    }

    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return  0;
    }

    public static com.bellavex.android.api.oldModel.SortingModel read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
        int identity$$0 = parcel$$1 .readInt();
        // A known key means this object was already rebuilt earlier in the same parcel.
        if (identityCollection$$1 .containsKey(identity$$0)) {
            // A reserved key belongs to an object that is still being built, so returning it would
            // hand out a half-filled instance.
            if (identityCollection$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.SortingModel) identityCollection$$1 .get(identity$$0);
        } else {
            // The slot is reserved and filled before any field is read, so a nested reference to
            // this key during the read is caught above.
            int reservation$$0 = identityCollection$$1 .reserve();
            com.bellavex.android.api.oldModel.SortingModel sortingModel$$1 = new com.bellavex.android.api.oldModel.SortingModel();
            identityCollection$$1 .put(reservation$$0, sortingModel$$1);
            sortingModel$$1.mId = parcel$$1 .readInt();
            sortingModel$$1.mSortBy = parcel$$1 .readString();
            sortingModel$$1.mListName = parcel$$1 .readString();
            sortingModel$$1.mName = parcel$$1 .readString();
            sortingModel$$1.direction = parcel$$1 .readString();
            // Registering the instance under the key from the stream lets later back-references in
            // the same parcel return this instance.
            identityCollection$$1 .put(identity$$0, sortingModel$$1);
            return sortingModel$$1;
        }
    }

}
