/*
 * Writes a ServiceForDisplayItem into an Android Parcel and rebuilds it, delegating both of its
 * ServiceForDisplayModel fields to ServiceForDisplayModel$$Parcelable. The static write and read
 * share one IdentityCollection across the whole object graph. An instance reached more than once
 * is written in full only the first time and comes back as the same object on read.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceForDisplayItem$$Parcelable implements Parcelable, ParcelWrapper<ServiceForDisplayItem> {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ServiceForDisplayItem$$Parcelable> CREATOR = new Parcelable.Creator<ServiceForDisplayItem$$Parcelable>() {
        @Override
        public ServiceForDisplayItem$$Parcelable[] newArray(int size) {
            return new ServiceForDisplayItem$$Parcelable[size];
        }

        @Override
        public ServiceForDisplayItem$$Parcelable createFromParcel(Parcel parcel) {
            return new ServiceForDisplayItem$$Parcelable(ServiceForDisplayItem$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    private ServiceForDisplayItem serviceForDisplayItem$$0;

    public ServiceForDisplayItem$$Parcelable(ServiceForDisplayItem serviceForDisplayItem$$2) {
        serviceForDisplayItem$$0 = serviceForDisplayItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(serviceForDisplayItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ServiceForDisplayItem object$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
        int identity$$0 = identity.getKey(object$$1);
        // This item was seen before in this pass, so only its key is written.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identity.put(object$$1));
            // data is written before serviceForDisplay, and read takes them in that same order.
            // When setData has put one model in both fields, the second write finds it in the
            // identity map and emits only its key, so after read both fields point at one instance
            // again.
            ServiceForDisplayModel$$Parcelable.write(object$$1.data, parcel$$1, flags, identity);
            ServiceForDisplayModel$$Parcelable.write(object$$1.serviceForDisplay, parcel$$1, flags, identity);
        }
    }

    @Override
    public ServiceForDisplayItem getParcel() {
        return serviceForDisplayItem$$0;
    }

    public static ServiceForDisplayItem read(Parcel parcel$$3, IdentityCollection identity) {
        int identity$$2 = parcel$$3.readInt();
        if (identity.containsKey(identity$$2)) {
            // A key that is reserved but unfinished means a cycle back to an object still under
            // construction, and reading cannot continue.
            if (identity.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ServiceForDisplayItem) identity.get(identity$$2);
            }
        } else {
            // Reserving and registering the item before its fields are read lets nested reads see
            // this instance.
            int identity$$3 = identity.reserve();
            ServiceForDisplayItem object$$3 = new ServiceForDisplayItem();
            identity.put(identity$$3, object$$3);
            object$$3.data = ServiceForDisplayModel$$Parcelable.read(parcel$$3, identity);
            object$$3.serviceForDisplay = ServiceForDisplayModel$$Parcelable.read(parcel$$3, identity);
            // The result is registered under the key from the parcel for later references in the
            // same read.
            identity.put(identity$$2, object$$3);
            return object$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
