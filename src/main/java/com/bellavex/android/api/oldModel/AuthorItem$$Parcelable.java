/*
 * Wraps an AuthorItem so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection to record each object once per parcel and refer back to it by an integer key
 * afterwards. Writing sends the item's identity key, then passes its authorModel field to
 * AuthorModel$$Parcelable.write with the same identity map, and reading consumes them in that same
 * order. CREATOR starts a fresh identity map for each top-level read, and writeToParcel does the
 * same for each write, so keys mean something only within one parcel.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthorItem$$Parcelable
    implements Parcelable, ParcelWrapper<AuthorItem>
{

    private AuthorItem authorItem$$0;
    public static final Parcelable.Creator<AuthorItem$$Parcelable> CREATOR = new Parcelable.Creator<AuthorItem$$Parcelable>() {


            public AuthorItem$$Parcelable createFromParcel(Parcel parcel$$0) {
                return new AuthorItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
            }

            public AuthorItem$$Parcelable[] newArray(int size) {
                return new AuthorItem$$Parcelable[size] ;
            }

    }
    ;

    public AuthorItem$$Parcelable(AuthorItem authorItem$$2) {
        authorItem$$0 = authorItem$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(authorItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AuthorItem authorItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this object has not yet been written into this parcel; any other
        // value is a back-reference, written on its own.
        int identity$$0 = identityMap$$0 .getKey(authorItem$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt((identity$$0));
        } else {
            // put assigns a new key, and the key goes ahead of the contents so the reader knows to
            // build a fresh object.
            parcel$$1 .writeInt(identityMap$$0 .put(authorItem$$1));
            AuthorModel$$Parcelable.write(authorItem$$1 .authorModel, parcel$$1, flags, identityMap$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public AuthorItem getParcel() {
        return authorItem$$0;
    }

    public static AuthorItem read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(Integer.valueOf((identity$$1)))) {
            // A reserved key belongs to an object still being filled higher up the call stack, so
            // returning it would hand back a half-built instance.
            if (identityMap$$1 .isReserved(Integer.valueOf((identity$$1)))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AuthorItem) identityMap$$1 .get(Integer.valueOf((identity$$1))));
        } else {
            // The instance is registered under a reserved slot before its model is read, and only
            // under the parcel's key once it is complete.
            int int$$0 = identityMap$$1 .reserve();
            AuthorItem authorItem$$3 = new AuthorItem();
            identityMap$$1 .put(int$$0, authorItem$$3);
            authorItem$$3.authorModel = AuthorModel$$Parcelable.read(parcel$$2, identityMap$$1);
            identityMap$$1 .put(identity$$1, authorItem$$3);
            return authorItem$$3;
        }
    }

}
