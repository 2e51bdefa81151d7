/*
 * Moves a FilterIsFlexiReschedule through an Android Parcel by writing its name, slug, id and
 * inverted flag and rebuilding the object from them. writeToParcel and the CREATOR each begin with
 * a new IdentityCollection and delegate to the static write and read. Those static methods can
 * also be given a collection shared with other wrappers. An object already recorded in that
 * collection goes out as its id alone and comes back as the same instance. The read sequence
 * mirrors the write sequence: two strings, a long, then an int.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parceler
public class FilterIsFlexiReschedule$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule>
{
    private com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule filterIsFlexiReschedule$$0;
    public final static Parcelable.Creator<FilterIsFlexiReschedule$$Parcelable> CREATOR = new Creator<FilterIsFlexiReschedule$$Parcelable>() {


        // A new identity map per parcel keeps ids from one parcel from resolving against objects
        // of another.
        public FilterIsFlexiReschedule$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new FilterIsFlexiReschedule$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        // Returns an array of nulls of the given length, as the Creator contract requires.
        public FilterIsFlexiReschedule$$Parcelable[] newArray(int size) {
            return new FilterIsFlexiReschedule$$Parcelable[size] ;
        }

    }
    ;

    public FilterIsFlexiReschedule$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule filterIsFlexiReschedule$$2) {
        filterIsFlexiReschedule$$0 = filterIsFlexiReschedule$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(filterIsFlexiReschedule$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule filterIsFlexiReschedule$$3, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
        int id$$0 = identityCollection$$0 .getKey(filterIsFlexiReschedule$$3);
        // A repeat of an already written object costs only its int id.
        if (id$$0 != -1) {
            parcel$$2 .writeInt(id$$0);
        } else {
            id$$0 = identityCollection$$0 .put(filterIsFlexiReschedule$$3);
            parcel$$2 .writeInt(id$$0);
            parcel$$2 .writeString(filterIsFlexiReschedule$$3 .name);
            parcel$$2 .writeString(filterIsFlexiReschedule$$3 .slug);
            // The id follows the strings because read gives only name and slug to the constructor
            // and assigns id afterwards.
            parcel$$2 .writeLong(filterIsFlexiReschedule$$3 .id);
            parcel$$2 .writeInt(((filterIsFlexiReschedule$$3 .inverted)? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule getParcel() {
        return filterIsFlexiReschedule$$0;
    }

    public static com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3 .readInt();
        int id$$1 = int$$0;
        // A known id returns the cached object unless its slot is still reserved, which means
        // construction of that object has not finished.
        if (identityCollection$$1 .containsKey(id$$1)) {
            if (identityCollection$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule) identityCollection$$1 .get(id$$1));
        }
        // Reserving first lets a reference back to this object that turns up while it is being
        // read be caught as a loop.
        int id$$2 = identityCollection$$1 .reserve();
        String string$$0 = parcel$$3 .readString();
        String string$$1 = parcel$$3 .readString();
        // The constructor fixes id at -1, and the next line overwrites it with the written id, so
        // a round trip keeps whatever id the object carried.
        com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule filterIsFlexiReschedule$$1 = new com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule(string$$0, string$$1);
        identityCollection$$1 .put(id$$2, filterIsFlexiReschedule$$1);
        filterIsFlexiReschedule$$1 .id = parcel$$3 .readLong();
        com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule com$bellavex$user$mvp$search$result$model$FilterIsFlexiReschedule$$inst$8 = filterIsFlexiReschedule$$1;
        // Only a stored 1 restores true.
        com$bellavex$user$mvp$search$result$model$FilterIsFlexiReschedule$$inst$8 .inverted = parcel$$3 .readInt() == 1;
        // Registers the finished object under the id from the parcel so later back-references to
        // it resolve here.
        identityCollection$$1 .put(id$$1, filterIsFlexiReschedule$$1);
        return filterIsFlexiReschedule$$1;
    }

}
