/*
 * Lets a FilterCountry travel through an Android Parcel by flattening its id, name, slug, iso and
 * inverted fields and rebuilding the object on the other side. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to the static write
 * and read. Other wrappers can also call write and read with a collection they share. An instance
 * already recorded in that collection is written as its id alone, and read resolves that id back
 * to the same object. write and read must keep the same field order: a long, three strings, then
 * an int for the flag.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parceler
public class FilterCountry$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterCountry>
{
    private com.bellavex.user.mvp.search.result.model.FilterCountry filterCountry$$0;
    /**
     * Android calls this to rebuild the wrapper, and each parcel read gets its own identity map,
     * so back-references resolve only within that parcel.
     */
    public final static Parcelable.Creator<FilterCountry$$Parcelable> CREATOR = new Creator<FilterCountry$$Parcelable>() {


        public FilterCountry$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new FilterCountry$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        // Returns an array of the requested size with every slot null, as the Creator contract
        // expects.
        public FilterCountry$$Parcelable[] newArray(int size) {
            return new FilterCountry$$Parcelable[size] ;
        }

    }
    ;

    public FilterCountry$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterCountry filterCountry$$2) {
        filterCountry$$0 = filterCountry$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(filterCountry$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.user.mvp.search.result.model.FilterCountry filterCountry$$3, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
        int id$$0 = identityCollection$$0 .getKey(filterCountry$$3);
        // A known instance is written as its id only, so an object reached twice in one write is
        // flattened once.
        if (id$$0 != -1) {
            parcel$$2 .writeInt(id$$0);
        } else {
            id$$0 = identityCollection$$0 .put(filterCountry$$3);
            parcel$$2 .writeInt(id$$0);
            parcel$$2 .writeLong(filterCountry$$3 .id);
            parcel$$2 .writeString(filterCountry$$3 .name);
            parcel$$2 .writeString(filterCountry$$3 .slug);
            parcel$$2 .writeString(filterCountry$$3 .iso);
            // The flag goes out as 1 or 0.
            parcel$$2 .writeInt(((filterCountry$$3 .inverted)? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public com.bellavex.user.mvp.search.result.model.FilterCountry getParcel() {
        return filterCountry$$0;
    }

    public static com.bellavex.user.mvp.search.result.model.FilterCountry read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3 .readInt();
        int id$$1 = int$$0;
        // A known id is either a finished object, which is returned as is, or a slot that is still
        // only reserved, meaning the object is mid-construction and cannot be handed out.
        if (identityCollection$$1 .containsKey(id$$1)) {
            if (identityCollection$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.user.mvp.search.result.model.FilterCountry) identityCollection$$1 .get(id$$1));
        }
        // The slot is reserved before any field is read, so a nested reference back to this object
        // during construction hits the loop check above.
        int id$$2 = identityCollection$$1 .reserve();
        long long$$0 = parcel$$3 .readLong();
        String string$$0 = parcel$$3 .readString();
        String string$$1 = parcel$$3 .readString();
        String string$$2 = parcel$$3 .readString();
        // Only id, name, slug and iso pass through the constructor, and inverted is assigned
        // afterwards, so the read order long, string, string, string, int has to match write.
        com.bellavex.user.mvp.search.result.model.FilterCountry filterCountry$$1 = new com.bellavex.user.mvp.search.result.model.FilterCountry(long$$0, string$$0, string$$1, string$$2);
        identityCollection$$1 .put(id$$2, filterCountry$$1);
        com.bellavex.user.mvp.search.result.model.FilterCountry com$bellavex$user$mvp$search$result$model$FilterCountry$$inst$12 = filterCountry$$1;
        // Only a stored 1 restores true; 0 or any other value gives false.
        com$bellavex$user$mvp$search$result$model$FilterCountry$$inst$12 .inverted = parcel$$3 .readInt() == 1;
        // Also registers the object under the id read from the parcel, so later back-references
        // carrying that id return this same instance.
        identityCollection$$1 .put(id$$1, filterCountry$$1);
        return filterCountry$$1;
    }

}
