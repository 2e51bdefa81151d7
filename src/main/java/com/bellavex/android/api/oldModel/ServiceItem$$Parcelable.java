/*
 * Moves a ServiceItem through an Android Parcel by writing an identity key and then its two
 * ServiceModel fields through ServiceModel$$Parcelable. The IdentityCollection passed down keeps a
 * model that appears in both fields, or elsewhere in the graph, as one shared instance after
 * reading.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceItem$$Parcelable implements Parcelable, ParcelWrapper<ServiceItem> {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ServiceItem$$Parcelable> CREATOR = new Parcelable.Creator<ServiceItem$$Parcelable>() {
        @Override
        public ServiceItem$$Parcelable[] newArray(int size) {
            return new ServiceItem$$Parcelable[size];
        }

        @Override
        public ServiceItem$$Parcelable createFromParcel(Parcel parcel) {
            return new ServiceItem$$Parcelable(ServiceItem$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    private ServiceItem serviceItem$$0;

    public ServiceItem$$Parcelable(ServiceItem serviceItem$$2) {
        serviceItem$$0 = serviceItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(serviceItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ServiceItem object$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
        int identity$$0 = identity.getKey(object$$1);
        // For an item already written, only its key goes out, and read returns the existing object
        // for that key.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identity.put(object$$1));
            // The order is data then service, and read matches it. If both fields hold the same
            // model, as setData leaves them, the second call writes only that model's key.
            ServiceModel$$Parcelable.write(object$$1.data, parcel$$1, flags, identity);
            ServiceModel$$Parcelable.write(object$$1.service, parcel$$1, flags, identity);
        }
    }

    @Override
    public ServiceItem getParcel() {
        return serviceItem$$0;
    }

    public static ServiceItem read(Parcel parcel$$3, IdentityCollection identity) {
        int identity$$2 = parcel$$3.readInt();
        if (identity.containsKey(identity$$2)) {
            // A reserved key means a reference back into an object whose fields are still being
            // read, so there is no complete instance to return.
            if (identity.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ServiceItem) identity.get(identity$$2);
            }
        } else {
            // The item is registered under a reserved key before its fields are read, so nested
            // references to it resolve.
            int identity$$3 = identity.reserve();
            ServiceItem object$$3 = new ServiceItem();
            identity.put(identity$$3, object$$3);
            object$$3.data = ServiceModel$$Parcelable.read(parcel$$3, identity);
            object$$3.service = ServiceModel$$Parcelable.read(parcel$$3, identity);
            // The item is also stored under the parcel's key for references that follow.
            identity.put(identity$$2, object$$3);
            return object$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
