/*
 * Lets an Identifier travel through an Android Parcel, using Parceler's IdentityCollection so that
 * one instance is written once and restored as one shared object. write emits an identity key and
 * then, on first sight only, the id as a long and the slug as a string. read follows the same
 * order: it reserves a slot, creates an empty Identifier, fills it from the parcel and registers
 * it under the key that was read. The field order in write and read must match exactly, or later
 * values in the parcel are misread.
 */
package com.bellavex.android.api.oldModel.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Identifier$$Parcelable
    implements Parcelable, ParcelWrapper<Identifier>
{

    private Identifier identifier$$0;
    public static final Creator<Identifier$$Parcelable> CREATOR = new Creator<Identifier$$Parcelable>() {

        @Override
        public Identifier$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Identifier$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Identifier$$Parcelable[] newArray(int size) {
            return new Identifier$$Parcelable[size];
        }
    };

    public Identifier$$Parcelable(Identifier identifier$$2) {
        identifier$$0 = identifier$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(identifier$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Identifier identifier$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not been written to this parcel yet, and
        // otherwise returns its existing key.
        int identity$$0 = identityMap$$0 .getKey(identifier$$1);
        if (identity$$0 != -1) {
            // A repeated instance costs only its key, e.g. the same Identifier written twice
            // yields key, id, slug and then just key.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns a new key, and that key must come before the fields because read takes
            // the key first.
            parcel$$1 .writeInt(identityMap$$0 .put(identifier$$1));
            parcel$$1 .writeLong(identifier$$1.id);
            parcel$$1 .writeString(identifier$$1.slug);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Identifier getParcel() {
        return identifier$$0;
    }

    public static Identifier read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means the object with that key is still being built, so meeting it
            // again is a loop that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Identifier) identityMap$$1 .get(identity$$1));
            }
        } else {
            // Reserving before the fields are read marks the object as under construction for the
            // check above.
            int key$$5 = identityMap$$1 .reserve();
            Identifier identifier$$3 = new Identifier();
            identityMap$$1 .put(key$$5, identifier$$3);
            identifier$$3.id = parcel$$2 .readLong();
            identifier$$3.slug = parcel$$2 .readString();
            // Registering under the key read from the parcel lets later back-references resolve to
            // this same object.
            identityMap$$1 .put(identity$$1, identifier$$3);
            return identifier$$3;
        }
    }
}
