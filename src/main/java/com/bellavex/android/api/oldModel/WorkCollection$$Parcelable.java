/*
 * Converts a WorkCollection to and from an Android Parcel through Parceler. The static write and
 * read handle the data and work lists in that order, sending each WorkModel through
 * WorkModel$$Parcelable with one shared IdentityCollection. If both lists hold the same WorkModel
 * instances, for example after setData, each model is written in full only once. After reading,
 * the two fields are separate ArrayLists that hold the same model objects.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WorkCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.WorkCollection>
{

    private com.bellavex.android.api.oldModel.WorkCollection workCollection$$0;
    /**
     * Every createFromParcel uses a new IdentityCollection, so keys are resolved only within the
     * parcel being read.
     */
    public final static Parcelable.Creator<WorkCollection$$Parcelable> CREATOR = new Creator<WorkCollection$$Parcelable>() {


        public WorkCollection$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new WorkCollection$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public WorkCollection$$Parcelable[] newArray(int size) {
            return new WorkCollection$$Parcelable[size] ;
        }

    }
    ;

    public WorkCollection$$Parcelable(com.bellavex.android.api.oldModel.WorkCollection workCollection$$2) {
        workCollection$$0 = workCollection$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(workCollection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.WorkCollection workCollection$$1, android.os.Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityCollection$$1070) {
        int identity$$2070 = identityCollection$$1070 .getKey(workCollection$$1);
        // A key other than -1 means this collection was already written in the current pass, so
        // only the key is written.
        if (identity$$2070 != -1) {
            parcel$$3 .writeInt(identity$$2070);
            return ;
        }
        int identity$$2071 = identityCollection$$1070 .put(workCollection$$1);
        parcel$$3 .writeInt(identity$$2071);
        // A null list is written as -1. Otherwise the size is written, followed by one WorkModel
        // record per element, so an empty list writes just 0.
        if (workCollection$$1 .data == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(workCollection$$1 .data.size());
            for (com.bellavex.android.api.oldModel.WorkModel workModel$$31 : workCollection$$1 .data) {
                com.bellavex.android.api.oldModel.WorkModel$$Parcelable.write(workModel$$31, parcel$$3, flags, identityCollection$$1070);
            }
        }
        if (workCollection$$1 .work == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(workCollection$$1 .work.size());
            for (com.bellavex.android.api.oldModel.WorkModel workModel$$32 : workCollection$$1 .work) {
                // When work holds the same elements as data, each WorkModel here is already known
                // to the IdentityCollection and is written as its key only.
                com.bellavex.android.api.oldModel.WorkModel$$Parcelable.write(workModel$$32, parcel$$3, flags, identityCollection$$1070);
            }
        }
    }

    public com.bellavex.android.api.oldModel.WorkCollection getParcel() {
        return workCollection$$0;
    }

    public static com.bellavex.android.api.oldModel.WorkCollection read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityCollection$$1071) {
        com.bellavex.android.api.oldModel.WorkCollection workCollection$$3;
        int identity$$2072 = parcel$$4 .readInt();
        if (identityCollection$$1071 .containsKey(identity$$2072)) {
            // The key is only reserved, which means this collection is still being built higher up
            // in the same read, so reading stops.
            if (identityCollection$$1071 .isReserved(identity$$2072)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.WorkCollection) identityCollection$$1071 .get(identity$$2072));
        }
        // The new instance is stored under a reserved key before the lists are read, and under the
        // parcel's key only once both lists are set.
        int identity$$2073 = identityCollection$$1071 .reserve();
        workCollection$$3 = new com.bellavex.android.api.oldModel.WorkCollection();
        identityCollection$$1071 .put(identity$$2073, workCollection$$3);
        int int$$222 = parcel$$4 .readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.WorkModel> list$$227;
        // A negative count restores null. Any other count creates an ArrayList of exactly that
        // many elements; for example, 0 gives an empty list.
        if (int$$222 < 0) {
            list$$227 = null;
        } else {
            list$$227 = new java.util.ArrayList<com.bellavex.android.api.oldModel.WorkModel>(int$$222);
            for (int int$$223 = 0; int$$223 < int$$222; int$$223++) {
                list$$227 .add(com.bellavex.android.api.oldModel.WorkModel$$Parcelable.read(parcel$$4, identityCollection$$1071));
            }
        }
        workCollection$$3 .data = list$$227;
        int int$$224 = parcel$$4 .readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.WorkModel> list$$228;
        if (int$$224 < 0) {
            list$$228 = null;
        } else {
            list$$228 = new java.util.ArrayList<com.bellavex.android.api.oldModel.WorkModel>(int$$224);
            for (int int$$225 = 0; int$$225 < int$$224; int$$225++) {
                // Elements written as bare keys resolve to WorkModel objects already read for
                // data. The two lists therefore share instances even though they are different
                // ArrayList objects.
                list$$228 .add(com.bellavex.android.api.oldModel.WorkModel$$Parcelable.read(parcel$$4, identityCollection$$1071));
            }
        }
        workCollection$$3 .work = list$$228;
        identityCollection$$1071 .put(identity$$2072, workCollection$$3);
        return workCollection$$3;
    }

}
