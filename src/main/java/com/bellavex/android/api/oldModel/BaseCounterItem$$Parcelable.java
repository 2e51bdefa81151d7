/*
 * Carries a BaseCounterItem through an Android Parcel by writing an identity key and then passing
 * its data field to BaseCounterModel$$Parcelable with the same IdentityCollection. The key lets a
 * second reference to the same item in one parcel be written as the key alone and restored as the
 * same instance. read mirrors write, key first and then the nested model, so both sides must keep
 * that order. CREATOR and writeToParcel each start a new identity map, so keys are valid only
 * inside one parcel.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseCounterItem$$Parcelable
    implements Parcelable, ParcelWrapper<BaseCounterItem>
{

    private BaseCounterItem baseCounterItem$$0;
    public static final Parcelable.Creator<BaseCounterItem$$Parcelable> CREATOR = new Parcelable.Creator<BaseCounterItem$$Parcelable>() {


            public BaseCounterItem$$Parcelable createFromParcel(Parcel parcel$$0) {
                return new BaseCounterItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
            }

            public BaseCounterItem$$Parcelable[] newArray(int size) {
                return new BaseCounterItem$$Parcelable[size] ;
            }

    }
    ;

    public BaseCounterItem$$Parcelable(BaseCounterItem baseCounterItem$$2) {
        baseCounterItem$$0 = baseCounterItem$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(baseCounterItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BaseCounterItem baseCounterItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 from getKey means this item has not yet been written into this parcel; any other
        // value is a back-reference written on its own.
        int identity$$0 = identityMap$$0 .getKey(baseCounterItem$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt((identity$$0));
        } else {
            // put returns the new key, which is written before the contents so the reader knows to
            // build a fresh object.
            parcel$$1 .writeInt(identityMap$$0 .put(baseCounterItem$$1));
            BaseCounterModel$$Parcelable.write(baseCounterItem$$1 .data, parcel$$1, flags, identityMap$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public BaseCounterItem getParcel() {
        return baseCounterItem$$0;
    }

    public static BaseCounterItem read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(Integer.valueOf((identity$$1)))) {
            // A reserved key points at an object still being filled further up the stack;
            // continuing would return a half-built instance, so the read aborts.
            if (identityMap$$1 .isReserved(Integer.valueOf((identity$$1)))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BaseCounterItem) identityMap$$1 .get(Integer.valueOf((identity$$1))));
        } else {
            // The new item is registered under a reserved slot before its data is read, and only
            // under the parcel's key once complete.
            int int$$0 = identityMap$$1 .reserve();
            BaseCounterItem baseCounterItem$$3 = new BaseCounterItem();
            identityMap$$1 .put(int$$0, baseCounterItem$$3);
            // The nested read consumes exactly what the nested write produced and uses the same
            // identity map, so a shared BaseCounterModel is restored only once.
            baseCounterItem$$3.data = BaseCounterModel$$Parcelable.read(parcel$$2, identityMap$$1);
            identityMap$$1 .put(identity$$1, baseCounterItem$$3);
            return baseCounterItem$$3;
        }
    }

}
