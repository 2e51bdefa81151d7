/*
 * Writes a HomeCategory into an Android Parcel and rebuilds it later, including its locations,
 * category, vendors and budget. Nested objects go through their own wrappers' write and read,
 * sharing the same identity collection. An object shared within the tree is therefore written once
 * and comes back as one instance. Write and read must keep the same field order, ending with the
 * id inherited from HomeContent. A change to one that is not made to the other makes later fields
 * read from the wrong bytes.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.dashboard.Budget$$Parcelable;
import com.bellavex.android.api.oldModel.dashboard.Location;
import com.bellavex.android.api.oldModel.dashboard.Location$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeCategory$$Parcelable
        implements Parcelable, ParcelWrapper<HomeCategory> {

    private HomeCategory homeCategory$$0;
    public static final Parcelable.Creator<HomeCategory$$Parcelable> CREATOR = new Parcelable.Creator<HomeCategory$$Parcelable>() {

        public HomeCategory$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new HomeCategory$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
        }

        public HomeCategory$$Parcelable[] newArray(int size) {
            return new HomeCategory$$Parcelable[size];
        }

    };

    public HomeCategory$$Parcelable(HomeCategory homeCategory$$2) {
        homeCategory$$0 = homeCategory$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(homeCategory$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
    }

    /**
     * A category already seen in this pass writes only its key. Otherwise the order is: new key,
     * isLoading as 1 or 0, resultSize, the locations list, page, category, the vendors list,
     * budget, then id.
     */
    public static void write(HomeCategory homeCategory$$3,
                             Parcel parcel$$3,
                             int flags,
                             org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(homeCategory$$3);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(homeCategory$$3));
            parcel$$3.writeInt(homeCategory$$3.isLoading ? 1 : 0);
            parcel$$3.writeInt(homeCategory$$3.resultSize);
            // A null list is written as a count of -1 so that read can tell it apart from an empty
            // list. An empty list is written as 0 with no elements after it.
            if (homeCategory$$3.locations == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(homeCategory$$3.locations.size());
                for (Location location : homeCategory$$3.locations) {
                    Location$$Parcelable.write(location, parcel$$3, flags, identityMap$$1);
                }
            }
            parcel$$3.writeInt(homeCategory$$3.page);
            // Category is written as a nested object, and its own wrapper records it in the shared
            // identity collection.
            Category$$Parcelable.write(homeCategory$$3.category, parcel$$3, flags, identityMap$$1);
            if (homeCategory$$3.vendors == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(homeCategory$$3.vendors.size());
                for (Vendor vendor : homeCategory$$3.vendors) {
                    Vendor$$Parcelable.write(vendor, parcel$$3, flags, identityMap$$1);
                }
            }
            Budget$$Parcelable.write(homeCategory$$3.budget, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(homeCategory$$3.id);
        }
    }

    public HomeCategory getParcel() {
        return homeCategory$$0;
    }

    /**
     * Reads the key first. A known key returns the earlier instance, and a reserved but unfilled
     * key means a construction loop, so it throws. A new category is registered before its fields
     * are read, and the fields then follow the write order.
     */
    public static HomeCategory read(Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$0)) {
            if (identityMap$$2.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((HomeCategory) identityMap$$2.get(identity$$0));
            }
        } else {
            int key$$0 = identityMap$$2.reserve();
            HomeCategory homeCategory$$1 = new HomeCategory();
            identityMap$$2.put(key$$0, homeCategory$$1);
            // Only 1 restores true, matching write, which emits only 1 or 0 for this flag.
            homeCategory$$1.isLoading = parcel$$4.readInt() == 1;
            homeCategory$$1.resultSize = parcel$$4.readInt();
            int int$$0 = parcel$$4.readInt();
            ArrayList<Location> list$$0;
            // A negative count restores the null list written for a null field, and 0 restores an
            // empty list. For example, a count of 2 presizes the list to 2 and reads two Location
            // objects in a row.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Location>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    list$$0.add(Location$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            homeCategory$$1.locations = list$$0;
            homeCategory$$1.page = parcel$$4.readInt();
            homeCategory$$1.category = Category$$Parcelable.read(parcel$$4, identityMap$$2);
            int int$$1 = parcel$$4.readInt();
            ArrayList<Vendor> list$$1;
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Vendor>(int$$1);
                for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
                    list$$1.add(Vendor$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            homeCategory$$1.vendors = list$$1;
            homeCategory$$1.budget = Budget$$Parcelable.read(parcel$$4, identityMap$$2);
            homeCategory$$1.id = parcel$$4.readString();
            // Also stores the finished category under the key from the stream, so a later
            // reference to it in this parcel returns this same object.
            identityMap$$2.put(identity$$0, homeCategory$$1);
            return homeCategory$$1;
        }
    }

    public int describeContents() {
        return 0;
    }

}
