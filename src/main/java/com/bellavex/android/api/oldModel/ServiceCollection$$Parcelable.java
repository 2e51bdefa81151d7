/*
 * Converts a ServiceCollection to and from an Android Parcel so it can pass between Android
 * components. The CREATOR and writeToParcel each start a fresh IdentityCollection and hand off to
 * the static read and write. Other wrappers also call read and write with a shared collection, so
 * an object met twice is written once and later referenced by its key. Each ServiceModel in the
 * list is delegated to ServiceModel$$Parcelable, and read must consume values in exactly the order
 * write emits them.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceCollection$$Parcelable implements Parcelable, ParcelWrapper<ServiceCollection> {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ServiceCollection$$Parcelable> CREATOR = new Parcelable.Creator<ServiceCollection$$Parcelable>() {
        @Override
        public ServiceCollection$$Parcelable[] newArray(int size) {
            return new ServiceCollection$$Parcelable[size];
        }

        @Override
        public ServiceCollection$$Parcelable createFromParcel(Parcel parcel) {
            return new ServiceCollection$$Parcelable(ServiceCollection$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    private ServiceCollection serviceCollection$$0;

    public ServiceCollection$$Parcelable(ServiceCollection serviceCollection$$2) {
        serviceCollection$$0 = serviceCollection$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(serviceCollection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ServiceCollection object$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key goes out and the reader returns the same instance.
        int identity$$0 = identity.getKey(object$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // For a new instance, it is registered and its new key is written before its fields,
            // so references to it written later resolve to this entry.
            parcel$$1.writeInt(identity.put(object$$1));
            if (object$$1.data == null) {
                // -1 marks a null list. An empty list is different: it writes size 0 and no
                // elements.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(object$$1.data.size());
                for (ServiceModel serviceModel : object$$1.data)
                    ServiceModel$$Parcelable.write((serviceModel != null ? serviceModel : null), parcel$$1, flags, identity);
            }
        }
    }

    @Override
    public ServiceCollection getParcel() {
        return serviceCollection$$0;
    }

    public static ServiceCollection read(Parcel parcel$$3, IdentityCollection identity) {
        int identity$$2 = parcel$$3.readInt();
        if (identity.containsKey(identity$$2)) {
            // A reserved key means the object with that key is still being built higher up in this
            // same read, so there is no finished instance to return.
            if (identity.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ServiceCollection) identity.get(identity$$2);
            }
        } else {
            // The slot is reserved and filled before the list is read, so a nested reference back
            // to this collection finds the instance instead of recursing.
            int identity$$3 = identity.reserve();
            ServiceCollection object$$3 = new ServiceCollection();
            identity.put(identity$$3, object$$3);
            List<ServiceModel> list$$0;
            int int$$0 = parcel$$3.readInt();
            // A negative size restores null, and size 0 gives an empty ArrayList; for example,
            // size 2 reads two ServiceModels in the order they were written.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<ServiceModel>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0.add(ServiceModel$$Parcelable.read(parcel$$3, identity));
                }
            }
            object$$3.data = list$$0;
            // The object is also stored under the key read from the parcel, so later references to
            // that key in this stream return this object.
            identity.put(identity$$2, object$$3);
            return object$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
