/*
 * Moves an AuthorModel into and out of an Android Parcel field by field, with an
 * IdentityCollection so that an instance already written into the same parcel is sent only as its
 * integer key. write and read must agree on order: the key, then fullName, photo, description, id
 * and slug. AuthorItem$$Parcelable calls these static methods with its own identity map, while
 * CREATOR and writeToParcel each start a fresh map for a top-level AuthorModel.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthorModel$$Parcelable
    implements Parcelable, ParcelWrapper<AuthorModel>
{

    private AuthorModel authorModel$$0;
    public static final android.os.Parcelable.Creator<AuthorModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<AuthorModel$$Parcelable>() {


            public AuthorModel$$Parcelable createFromParcel(Parcel parcel$$0) {
                return new AuthorModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
            }

            public AuthorModel$$Parcelable[] newArray(int size) {
                return new AuthorModel$$Parcelable[size] ;
            }

    }
    ;

    public AuthorModel$$Parcelable(AuthorModel authorModel$$2) {
        authorModel$$0 = authorModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(authorModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AuthorModel authorModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(authorModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt((identity$$0));
        } else {
            // This field order is the wire format; read consumes fullName, photo, description, id
            // and slug in exactly this sequence, so any reordering or new field must change both
            // methods together.
            parcel$$1 .writeInt(identityMap$$0 .put(authorModel$$1));
            parcel$$1 .writeString(authorModel$$1 .fullName);
            parcel$$1 .writeString(authorModel$$1 .photo);
            parcel$$1 .writeString(authorModel$$1 .description);
            parcel$$1 .writeLong((authorModel$$1 .id));
            parcel$$1 .writeString(authorModel$$1 .slug);
        }
    }

    public int describeContents() {
        return 0;
    }

    public AuthorModel getParcel() {
        return authorModel$$0;
    }

    public static AuthorModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // An already-seen key returns the stored instance, so two references to one author written
        // into a parcel come back as a single object.
        if (identityMap$$1 .containsKey(Integer.valueOf((identity$$1)))) {
            if (identityMap$$1 .isReserved(Integer.valueOf((identity$$1)))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AuthorModel) identityMap$$1 .get(Integer.valueOf((identity$$1))));
        } else {
            // Reserving a slot before reading the fields lets a reentrant read see isReserved and
            // stop, instead of building a second copy.
            int int$$0 = identityMap$$1 .reserve();
            AuthorModel authorModel1$$0 = new AuthorModel();
            identityMap$$1 .put(int$$0, authorModel1$$0);
            authorModel1$$0 .fullName = (parcel$$2 .readString());
            authorModel1$$0 .photo = (parcel$$2 .readString());
            authorModel1$$0 .description = (parcel$$2 .readString());
            // id is a primitive long and cannot come back null, whereas a string written as null
            // is read back as null.
            authorModel1$$0 .id = (parcel$$2 .readLong());
            authorModel1$$0 .slug = (parcel$$2 .readString());
            identityMap$$1 .put(identity$$1, authorModel1$$0);
            return authorModel1$$0;
        }
    }

}
