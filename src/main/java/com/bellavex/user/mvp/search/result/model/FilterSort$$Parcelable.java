/*
 * Flattens a FilterSort into an Android Parcel and rebuilds it, writing name, order, nameResId,
 * id, inverted and slug in that order. writeToParcel and the CREATOR each start a new
 * IdentityCollection and pass it to the static write and read. Through that collection an instance
 * met again is written as just its id and read back as the same object. Reading passes only name
 * and order to the constructor, then assigns the other four fields in the order they were written.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parceler
public class FilterSort$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterSort>
{
    private com.bellavex.user.mvp.search.result.model.FilterSort filterSort$$0;
    public final static Parcelable.Creator<FilterSort$$Parcelable> CREATOR = new Creator<FilterSort$$Parcelable>() {


        // A fresh identity map per parcel stops ids from leaking between unrelated parcels.
        public FilterSort$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new FilterSort$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        // Returns a null-filled array of the given length, as the Creator contract requires.
        public FilterSort$$Parcelable[] newArray(int size) {
            return new FilterSort$$Parcelable[size] ;
        }

    }
    ;

    public FilterSort$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterSort filterSort$$2) {
        filterSort$$0 = filterSort$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(filterSort$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.user.mvp.search.result.model.FilterSort filterSort$$3, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
        int id$$0 = identityCollection$$0 .getKey(filterSort$$3);
        // An object already written in this pass is sent as its id only.
        if (id$$0 != -1) {
            parcel$$2 .writeInt(id$$0);
        } else {
            id$$0 = identityCollection$$0 .put(filterSort$$3);
            parcel$$2 .writeInt(id$$0);
            // Name and order lead because read needs them first for the constructor. The remaining
            // fields must be read back as int, long, int, string.
            parcel$$2 .writeString(filterSort$$3 .name);
            parcel$$2 .writeString(filterSort$$3 .order);
            parcel$$2 .writeInt(filterSort$$3 .nameResId);
            parcel$$2 .writeLong(filterSort$$3 .id);
            parcel$$2 .writeInt(((filterSort$$3 .inverted)? 1 : 0));
            // Slug is written last even though the constructor sets it to an empty string, so the
            // restored object carries the original slug.
            parcel$$2 .writeString(filterSort$$3 .slug);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public com.bellavex.user.mvp.search.result.model.FilterSort getParcel() {
        return filterSort$$0;
    }

    public static com.bellavex.user.mvp.search.result.model.FilterSort read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3 .readInt();
        int id$$1 = int$$0;
        // A known id returns the cached object. If its slot is only reserved, the object is still
        // under construction and reading stops with an exception.
        if (identityCollection$$1 .containsKey(id$$1)) {
            if (identityCollection$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.user.mvp.search.result.model.FilterSort) identityCollection$$1 .get(id$$1));
        }
        // Reserving here lets a reference back to this sort inside its own fields be detected as a
        // loop.
        int id$$2 = identityCollection$$1 .reserve();
        String string$$0 = parcel$$3 .readString();
        String string$$1 = parcel$$3 .readString();
        // The constructor sets inverted to true and slug to an empty string. Both are replaced
        // below by the stored values, so the parcel, not the constructor, decides them.
        com.bellavex.user.mvp.search.result.model.FilterSort filterSort$$1 = new com.bellavex.user.mvp.search.result.model.FilterSort(string$$0, string$$1);
        identityCollection$$1 .put(id$$2, filterSort$$1);
        com.bellavex.user.mvp.search.result.model.FilterSort com$bellavex$user$mvp$search$result$model$FilterSort$$inst$12 = filterSort$$1;
        // A sort built from a name string has nameResId 0, and that 0 is what comes back here.
        com$bellavex$user$mvp$search$result$model$FilterSort$$inst$12 .nameResId = parcel$$3 .readInt();
        com.bellavex.user.mvp.search.result.model.FilterSort com$bellavex$user$mvp$search$result$model$FilterSort$$inst$7 = filterSort$$1;
        com$bellavex$user$mvp$search$result$model$FilterSort$$inst$7 .id = parcel$$3 .readLong();
        com.bellavex.user.mvp.search.result.model.FilterSort com$bellavex$user$mvp$search$result$model$FilterSort$$inst$6 = filterSort$$1;
        // Only a stored 1 gives true, so a sort written with inverted false stays false despite
        // the constructor default.
        com$bellavex$user$mvp$search$result$model$FilterSort$$inst$6 .inverted = parcel$$3 .readInt() == 1;
        com.bellavex.user.mvp.search.result.model.FilterSort com$bellavex$user$mvp$search$result$model$FilterSort$$inst$2 = filterSort$$1;
        com$bellavex$user$mvp$search$result$model$FilterSort$$inst$2 .slug = parcel$$3 .readString();
        // Registers the instance under the parcel's id for later back-references.
        identityCollection$$1 .put(id$$1, filterSort$$1);
        return filterSort$$1;
    }

}
