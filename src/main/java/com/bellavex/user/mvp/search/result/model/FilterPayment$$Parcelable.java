/*
 * Carries a FilterPayment across an Android Parcel, writing name, slug, id and the inverted flag,
 * and rebuilding the filter from them. Each top-level writeToParcel or createFromParcel call opens
 * its own IdentityCollection and passes it to the static write or read. That collection turns a
 * repeated instance into a bare id on the way out and back into the same object on the way in. The
 * two static methods must agree on order: string, string, long, int.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parceler
public class FilterPayment$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.user.mvp.search.result.model.FilterPayment>
{
    private com.bellavex.user.mvp.search.result.model.FilterPayment filterPayment$$0;
    public final static Parcelable.Creator<FilterPayment$$Parcelable> CREATOR = new Creator<FilterPayment$$Parcelable>() {


        // Each parcel read starts with an empty identity map.
        public FilterPayment$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new FilterPayment$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        // Gives back an array of nulls sized as asked, per the Creator contract.
        public FilterPayment$$Parcelable[] newArray(int size) {
            return new FilterPayment$$Parcelable[size] ;
        }

    }
    ;

    public FilterPayment$$Parcelable(com.bellavex.user.mvp.search.result.model.FilterPayment filterPayment$$2) {
        filterPayment$$0 = filterPayment$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(filterPayment$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.user.mvp.search.result.model.FilterPayment filterPayment$$3, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
        int id$$0 = identityCollection$$0 .getKey(filterPayment$$3);
        // Already written in this pass, so only its id is sent.
        if (id$$0 != -1) {
            parcel$$2 .writeInt(id$$0);
        } else {
            id$$0 = identityCollection$$0 .put(filterPayment$$3);
            parcel$$2 .writeInt(id$$0);
            parcel$$2 .writeString(filterPayment$$3 .name);
            parcel$$2 .writeString(filterPayment$$3 .slug);
            // The id comes after the strings because the constructor on the read side takes only
            // name and slug.
            parcel$$2 .writeLong(filterPayment$$3 .id);
            parcel$$2 .writeInt(((filterPayment$$3 .inverted)? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public com.bellavex.user.mvp.search.result.model.FilterPayment getParcel() {
        return filterPayment$$0;
    }

    public static com.bellavex.user.mvp.search.result.model.FilterPayment read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3 .readInt();
        int id$$1 = int$$0;
        // A known id is a back-reference. A reserved one means the object is still being built and
        // returning it would hand out a half-read instance.
        if (identityCollection$$1 .containsKey(id$$1)) {
            if (identityCollection$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.user.mvp.search.result.model.FilterPayment) identityCollection$$1 .get(id$$1));
        }
        // Reserved before reading fields so a self-reference met during construction triggers the
        // loop error.
        int id$$2 = identityCollection$$1 .reserve();
        String string$$0 = parcel$$3 .readString();
        String string$$1 = parcel$$3 .readString();
        com.bellavex.user.mvp.search.result.model.FilterPayment filterPayment$$1 = new com.bellavex.user.mvp.search.result.model.FilterPayment(string$$0, string$$1);
        identityCollection$$1 .put(id$$2, filterPayment$$1);
        // Replaces the -1 the constructor sets with the id that was written.
        filterPayment$$1 .id = parcel$$3 .readLong();
        com.bellavex.user.mvp.search.result.model.FilterPayment com$bellavex$user$mvp$search$result$model$FilterPayment$$inst$8 = filterPayment$$1;
        // A stored 1 gives true; anything else gives false.
        com$bellavex$user$mvp$search$result$model$FilterPayment$$inst$8 .inverted = parcel$$3 .readInt() == 1;
        // Maps the parcel's id to this instance for any later back-reference.
        identityCollection$$1 .put(id$$1, filterPayment$$1);
        return filterPayment$$1;
    }

}
