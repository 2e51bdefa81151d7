/*
 * Sends a Project through an Android Parcel as its id, cover and pay-ads flag, and rebuilds it on
 * the far side. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read. A project met again within one pass is written as its id alone and
 * resolved back to the same instance. The order long, string, int must match between write and
 * read.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parceler
public class Project$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.Project>
{
    private com.bellavex.user.mvp.search.result.model.Project project$$0;
    public final static Parcelable.Creator<Project$$Parcelable> CREATOR = new Creator<Project$$Parcelable>() {


        // Each parcel read gets its own identity map.
        public Project$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new Project$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        // Returns an array of nulls of the asked length, per the Creator contract.
        public Project$$Parcelable[] newArray(int size) {
            return new Project$$Parcelable[size] ;
        }

    }
    ;

    public Project$$Parcelable(com.bellavex.user.mvp.search.result.model.Project project$$2) {
        project$$0 = project$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(project$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.user.mvp.search.result.model.Project project$$3, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
        int id$$0 = identityCollection$$0 .getKey(project$$3);
        // Already written in this pass, so only the id goes out.
        if (id$$0 != -1) {
            parcel$$2 .writeInt(id$$0);
        } else {
            id$$0 = identityCollection$$0 .put(project$$3);
            parcel$$2 .writeInt(id$$0);
            parcel$$2 .writeLong(project$$3 .id);
            parcel$$2 .writeString(project$$3 .cover);
            // Needed because the public constructor always clears the flag; without it a project
            // made by bellavexPayAds would lose its flag on a round trip.
            parcel$$2 .writeInt(((project$$3 .isBellavexPayAds)? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public com.bellavex.user.mvp.search.result.model.Project getParcel() {
        return project$$0;
    }

    public static com.bellavex.user.mvp.search.result.model.Project read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3 .readInt();
        int id$$1 = int$$0;
        // A cached id is returned as is, unless its slot is only reserved, which signals a project
        // still being built.
        if (identityCollection$$1 .containsKey(id$$1)) {
            if (identityCollection$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.user.mvp.search.result.model.Project) identityCollection$$1 .get(id$$1));
        }
        // Reserved before reading so a self-reference met during construction is caught.
        int id$$2 = identityCollection$$1 .reserve();
        long long$$0 = parcel$$3 .readLong();
        String string$$0 = parcel$$3 .readString();
        // This constructor forces the flag false, and the next lines restore the written value.
        com.bellavex.user.mvp.search.result.model.Project project$$1 = new com.bellavex.user.mvp.search.result.model.Project(long$$0, string$$0);
        identityCollection$$1 .put(id$$2, project$$1);
        com.bellavex.user.mvp.search.result.model.Project com$bellavex$user$mvp$search$result$model$Project$$inst$8 = project$$1;
        // Only a stored 1 restores true.
        com$bellavex$user$mvp$search$result$model$Project$$inst$8 .isBellavexPayAds = parcel$$3 .readInt() == 1;
        // Maps the parcel's id to this project for later back-references.
        identityCollection$$1 .put(id$$1, project$$1);
        return project$$1;
    }

}
