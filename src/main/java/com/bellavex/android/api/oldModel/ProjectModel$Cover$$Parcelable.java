/*
 * Parcels a ProjectModel.Cover as an identity key followed by its three strings, and rebuilds it
 * from the same layout. write and read take a shared IdentityCollection, so a Cover reached twice
 * within one parcel is written once and read back as the same instance. One example is the same
 * Cover appearing twice in a covers list. writeToParcel and the CREATOR start their own collection
 * when a Cover is parcelled on its own.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectModel$Cover$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ProjectModel.Cover> {

    private com.bellavex.android.api.oldModel.ProjectModel.Cover cover$$0;

    public ProjectModel$Cover$$Parcelable(com.bellavex.android.api.oldModel.ProjectModel.Cover cover$$2) {
        cover$$0 = cover$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(cover$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.ProjectModel.Cover cover$$1, android.os.Parcel parcel$$3, int flags$$0, IdentityCollection identity$$0) {
        // A result of -1 means this Cover has not been recorded yet. Any other key is written
        // alone, without the strings.
        int int$1 = identity$$0.getKey(cover$$1);
        if (int$1 != -1) {
            parcel$$3.writeInt(int$1);
        } else {
            parcel$$3.writeInt(identity$$0.put(cover$$1));
            // The order here is coverType, videoUrl, imageUrl, and read must follow the same
            // order. The constructor's argument order, with imageUrl first, plays no part.
            parcel$$3.writeString(cover$$1.coverType);
            parcel$$3.writeString(cover$$1.videoUrl);
            parcel$$3.writeString(cover$$1.imageUrl);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.ProjectModel.Cover getParcel() {
        return cover$$0;
    }

    public static com.bellavex.android.api.oldModel.ProjectModel.Cover read(android.os.Parcel parcel$$5, IdentityCollection identity$$2) {
        int int$0 = parcel$$5.readInt();
        if (identity$$2.containsKey(int$0)) {
            // A reserved key means this Cover is still being read further up, so a second
            // reference to it is reported as a loop.
            if (identity$$2.isReserved(int$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.ProjectModel.Cover) identity$$2.get(int$0);
        } else {
            int int$1 = identity$$2.reserve();
            // The no-argument constructor is used, and the three strings are then assigned
            // straight to the fields.
            com.bellavex.android.api.oldModel.ProjectModel.Cover cover$$3 = new com.bellavex.android.api.oldModel.ProjectModel.Cover();
            identity$$2.put(int$1, cover$$3);
            cover$$3.coverType = parcel$$5.readString();
            cover$$3.videoUrl = parcel$$5.readString();
            cover$$3.imageUrl = parcel$$5.readString();
            // Storing under the parcel's key lets any later reference to that key in this read
            // return this instance.
            identity$$2.put(int$0, cover$$3);
            return cover$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProjectModel$Cover$$Parcelable> CREATOR = new Parcelable.Creator<ProjectModel$Cover$$Parcelable>() {
        @Override
        public ProjectModel$Cover$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
            return new ProjectModel$Cover$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public ProjectModel$Cover$$Parcelable[] newArray(int size) {
            return new ProjectModel$Cover$$Parcelable[size];
        }
    };
}
