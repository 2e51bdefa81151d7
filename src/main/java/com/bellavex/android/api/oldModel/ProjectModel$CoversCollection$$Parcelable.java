/*
 * Parcels a ProjectModel.CoversCollection, whose single field is a list of Cover objects. write
 * records the collection in the shared IdentityCollection and writes the list as -1 or its length.
 * It then delegates each element to the Cover writer with that same collection. read mirrors this,
 * so a Cover repeated in the list is written in full once and comes back as one shared instance.
 * The element count written must match the number of Cover reads that follow.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectModel$CoversCollection$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ProjectModel.CoversCollection> {

    /**
     * The wrapped collection, returned by getParcel.
     */
    private com.bellavex.android.api.oldModel.ProjectModel.CoversCollection coversCollection$$0;

    public ProjectModel$CoversCollection$$Parcelable(com.bellavex.android.api.oldModel.ProjectModel.CoversCollection coversCollection$$2) {
        coversCollection$$0 = coversCollection$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A fresh IdentityCollection is used here; when written as part of a ProjectModel, the
        // static write receives the model's collection instead.
        write(coversCollection$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.ProjectModel.CoversCollection coversCollection$$1, android.os.Parcel parcel$$3, int flags$$0, IdentityCollection identity$$0) {
        // A collection already recorded in this IdentityCollection is written as its key only.
        int int$1 = identity$$0.getKey(coversCollection$$1);
        if (int$1 != -1) {
            parcel$$3.writeInt(int$1);
        } else {
            parcel$$3.writeInt(identity$$0.put(coversCollection$$1));
            // -1 marks a null list and 0 marks an empty one, so the two stay distinct after
            // reading.
            if (coversCollection$$1.data == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(coversCollection$$1.data.size());
                // Each element carries its own identity key. If the same Cover sits at index 0 and
                // index 2, the second occurrence is written as a bare key.
                for (com.bellavex.android.api.oldModel.ProjectModel.Cover _cover: coversCollection$$1.data) {
                    ProjectModel$Cover$$Parcelable.write(_cover, parcel$$3, flags$$0, identity$$0);
                }
            }
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.ProjectModel.CoversCollection getParcel() {
        return coversCollection$$0;
    }

    public static com.bellavex.android.api.oldModel.ProjectModel.CoversCollection read(android.os.Parcel parcel$$5, IdentityCollection identity$$2) {
        int int$0 = parcel$$5.readInt();
        if (identity$$2.containsKey(int$0)) {
            // A still-reserved key means this collection is being read further up and cannot be
            // completed, so reading aborts.
            if (identity$$2.isReserved(int$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.ProjectModel.CoversCollection) identity$$2.get(int$0);
        } else {
            int int$1 = identity$$2.reserve();
            com.bellavex.android.api.oldModel.ProjectModel.CoversCollection coversCollection$$3 = new com.bellavex.android.api.oldModel.ProjectModel.CoversCollection();
            identity$$2.put(int$1, coversCollection$$3);
            // A negative size gives back a null list. Otherwise exactly that many Cover reads
            // follow; a size of 3 consumes three Cover entries from the parcel.
            int int$2 = parcel$$5.readInt();
            java.util.ArrayList<com.bellavex.android.api.oldModel.ProjectModel.Cover> list$0;
            if (int$2 < 0) {
                list$0 = null;
            } else {
                list$0 = new java.util.ArrayList<com.bellavex.android.api.oldModel.ProjectModel.Cover>(int$2);
                for (int int$3 = 0; int$3 < int$2; int$3++) {
                    com.bellavex.android.api.oldModel.ProjectModel.Cover _cover = ProjectModel$Cover$$Parcelable.read(parcel$$5, identity$$2);
                    list$0.add(_cover);
                }
            }
            coversCollection$$3.data = list$0;
            // Storing under the key read at the start lets later references resolve to this
            // instance.
            identity$$2.put(int$0, coversCollection$$3);
            return coversCollection$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProjectModel$CoversCollection$$Parcelable> CREATOR = new Parcelable.Creator<ProjectModel$CoversCollection$$Parcelable>() {
        @Override
        public ProjectModel$CoversCollection$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
            return new ProjectModel$CoversCollection$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public ProjectModel$CoversCollection$$Parcelable[] newArray(int size) {
            return new ProjectModel$CoversCollection$$Parcelable[size];
        }
    };
}
