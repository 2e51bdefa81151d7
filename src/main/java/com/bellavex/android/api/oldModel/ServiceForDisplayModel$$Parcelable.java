/*
 * Flattens a ServiceForDisplayModel into an Android Parcel and back. Category and city objects go
 * through their own Parcelable helpers with the shared IdentityCollection, the strings are written
 * directly, and the nullable id gets a presence marker. write and read form one fixed sequence, so
 * a field added, removed or reordered in one must change the same way in the other, or every later
 * value is read from the wrong place.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceForDisplayModel$$Parcelable implements Parcelable, ParcelWrapper<ServiceForDisplayModel> {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ServiceForDisplayModel$$Parcelable> CREATOR = new Parcelable.Creator<ServiceForDisplayModel$$Parcelable>() {
        @Override
        public ServiceForDisplayModel$$Parcelable[] newArray(int size) {
            return new ServiceForDisplayModel$$Parcelable[size];
        }

        @Override
        public ServiceForDisplayModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ServiceForDisplayModel$$Parcelable(ServiceForDisplayModel$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    private ServiceForDisplayModel serviceForDisplayModel$$0;

    public ServiceForDisplayModel$$Parcelable(ServiceForDisplayModel serviceForDisplayModel$$2) {
        serviceForDisplayModel$$0 = serviceForDisplayModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(serviceForDisplayModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ServiceForDisplayModel object$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
        int identity$$0 = identity.getKey(object$$1);
        // The key is already known because this model was written earlier in the same pass, so
        // only the key is emitted.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identity.put(object$$1));
            // Nested objects use the same identity map, so a CategoryItem or CityItem met
            // elsewhere in the graph is written only once.
            CategoryItem$$Parcelable.write(object$$1.categoryItem, parcel$$1, flags, identity);
            // writeString accepts null and readString returns it, so null strings need no marker.
            parcel$$1.writeString(object$$1.citySlug);
            parcel$$1.writeString(object$$1.cityName);
            CityItem$$Parcelable.write(object$$1.city, parcel$$1, flags, identity);
            // id is a boxed Long: -1 means null, and 1 means a long follows. For example, id 42
            // writes 1 then 42, while a null id writes only -1.
            if (object$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(object$$1.id);
            }
            parcel$$1.writeString(object$$1.cityId);
            parcel$$1.writeString(object$$1.categoryName);
            parcel$$1.writeString(object$$1.categoryId);
            parcel$$1.writeString(object$$1.categorySlug);
            parcel$$1.writeString(object$$1.status);
        }
    }

    @Override
    public ServiceForDisplayModel getParcel() {
        return serviceForDisplayModel$$0;
    }

    public static ServiceForDisplayModel read(Parcel parcel$$3, IdentityCollection identity) {
        int identity$$2 = parcel$$3.readInt();
        if (identity.containsKey(identity$$2)) {
            // The key exists but is only reserved, so the object it names is still being read
            // further up, and returning it would hand out a half-built instance.
            if (identity.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ServiceForDisplayModel) identity.get(identity$$2);
            }
        } else {
            // The model is reserved and stored first, so nested reads that refer back to it
            // resolve to this instance.
            int identity$$3 = identity.reserve();
            ServiceForDisplayModel object$$3 = new ServiceForDisplayModel();
            identity.put(identity$$3, object$$3);
            object$$3.categoryItem = CategoryItem$$Parcelable.read(parcel$$3, identity);
            object$$3.citySlug = parcel$$3.readString();
            object$$3.cityName = parcel$$3.readString();
            object$$3.city = CityItem$$Parcelable.read(parcel$$3, identity);
            Long aLong$$0;
            // Reads the presence marker written for id; a negative value means no long follows and
            // id stays null.
            if (parcel$$3.readInt() < 0) {
                aLong$$0 = null;
            } else {
                aLong$$0 = parcel$$3.readLong();
            }
            object$$3.id = aLong$$0;
            object$$3.cityId = parcel$$3.readString();
            object$$3.categoryName = parcel$$3.readString();
            object$$3.categoryId = parcel$$3.readString();
            object$$3.categorySlug = parcel$$3.readString();
            object$$3.status = parcel$$3.readString();
            // The model is also stored under the key from the parcel, so later references in the
            // stream return this same object.
            identity.put(identity$$2, object$$3);
            return object$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
