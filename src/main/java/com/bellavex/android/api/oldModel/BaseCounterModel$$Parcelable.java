/*
 * Moves a BaseCounterModel, whose only state is a long total, into and out of an Android Parcel.
 * Each instance is prefixed with an integer key from an IdentityCollection, and an instance
 * already seen in the same parcel is written as that key alone and read back as the same object.
 * BaseCounterItem$$Parcelable calls write and read with its own map, while CREATOR and
 * writeToParcel start a fresh map for a top-level model.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseCounterModel$$Parcelable
    implements Parcelable, ParcelWrapper<BaseCounterModel>
{

    private BaseCounterModel baseCounterModel$$0;
    public static final Parcelable.Creator<BaseCounterModel$$Parcelable> CREATOR = new Parcelable.Creator<BaseCounterModel$$Parcelable>() {


            public BaseCounterModel$$Parcelable createFromParcel(Parcel parcel$$0) {
                return new BaseCounterModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
            }

            public BaseCounterModel$$Parcelable[] newArray(int size) {
                return new BaseCounterModel$$Parcelable[size] ;
            }

    }
    ;

    public BaseCounterModel$$Parcelable(BaseCounterModel baseCounterModel$$2) {
        baseCounterModel$$0 = baseCounterModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(baseCounterModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BaseCounterModel baseCounterModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(baseCounterModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt((identity$$0));
        } else {
            // A first occurrence writes its new key and then the total, and read expects that same
            // two-value layout.
            parcel$$1 .writeInt(identityMap$$0 .put(baseCounterModel$$1));
            parcel$$1 .writeLong((baseCounterModel$$1 .total));
        }
    }

    public int describeContents() {
        return 0;
    }

    public BaseCounterModel getParcel() {
        return baseCounterModel$$0;
    }

    public static BaseCounterModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A key already seen short-circuits and returns the existing instance, so shared
        // references stay shared.
        if (identityMap$$1 .containsKey(Integer.valueOf((identity$$1)))) {
            // isReserved is true for an object whose fields are still being read, which here
            // signals a reference loop and stops the read.
            if (identityMap$$1 .isReserved(Integer.valueOf((identity$$1)))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BaseCounterModel) identityMap$$1 .get(Integer.valueOf((identity$$1))));
        } else {
            // The empty object is reserved and registered before total is read, so a reentrant
            // read for this key would hit the reserved-slot check.
            int int$$0 = identityMap$$1 .reserve();
            BaseCounterModel baseCounterModel1$$0 = new BaseCounterModel();
            identityMap$$1 .put(int$$0, baseCounterModel1$$0);
            baseCounterModel1$$0 .total = (parcel$$2 .readLong());
            identityMap$$1 .put(identity$$1, baseCounterModel1$$0);
            return baseCounterModel1$$0;
        }
    }

}
