/*
 * Writes every ServiceModel field into an Android Parcel and reads them back in the same order.
 * City, category and budget objects go to their own Parcelable helpers with one shared
 * IdentityCollection. Primitive longs are written as they are, the nullable id carries a presence
 * marker, and the status enum is stored by its constant name. Because the parcel holds no field
 * names, write and read must list the fields in identical order and with identical types.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceModel$$Parcelable implements Parcelable, ParcelWrapper<ServiceModel> {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ServiceModel$$Parcelable> CREATOR = new Parcelable.Creator<ServiceModel$$Parcelable>() {
        @Override
        public ServiceModel$$Parcelable[] newArray(int size) {
            return new ServiceModel$$Parcelable[size];
        }

        @Override
        public ServiceModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ServiceModel$$Parcelable(ServiceModel$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    private ServiceModel serviceModel$$0;

    public ServiceModel$$Parcelable(ServiceModel serviceModel$$2) {
        serviceModel$$0 = serviceModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(serviceModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ServiceModel object$$1, Parcel parcel$$1, int flags, IdentityCollection identity) {
        int identity$$0 = identity.getKey(object$$1);
        // This model was already seen in this write pass, so only its key is emitted.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The model is registered and its new key is written ahead of the fields, so later
            // references to it can be emitted as just that key.
            parcel$$1.writeInt(identity.put(object$$1));
            CityItem$$Parcelable.write(object$$1.city, parcel$$1, flags, identity);
            // cityId, budgetId, countryId and categoryId are primitive longs, so they never need a
            // null marker, and an unset value goes out as 0.
            parcel$$1.writeLong(object$$1.cityId);
            parcel$$1.writeLong(object$$1.budgetId);
            parcel$$1.writeString(object$$1.budgetName);
            parcel$$1.writeString(object$$1.categoryName);
            parcel$$1.writeLong(object$$1.countryId);
            parcel$$1.writeString(object$$1.categorySlug);
            parcel$$1.writeString(object$$1.budgetSlug);
            CategoryItem$$Parcelable.write(object$$1.categoryItem, parcel$$1, flags, identity);
            parcel$$1.writeString(object$$1.citySlug);
            parcel$$1.writeString(object$$1.cityName);
            parcel$$1.writeString(object$$1.countryIso);
            // -1 stands for a null id; otherwise 1 is written followed by the value, so id 7
            // writes 1 then 7.
            if (object$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(object$$1.id);
            }
            parcel$$1.writeString(object$$1.countryName);
            parcel$$1.writeString(object$$1.countrySlug);
            parcel$$1.writeLong(object$$1.categoryId);
            BudgetItem$$Parcelable.write(object$$1.budget, parcel$$1, flags, identity);
            // Stores name(), such as "ACTIVE", rather than toString(), which would give "active".
            // read depends on this because Enum.valueOf matches constant names.
            parcel$$1.writeString((object$$1.status == null ? null : object$$1.status.name()));
        }
    }

    @Override
    public ServiceModel getParcel() {
        return serviceModel$$0;
    }

    public static ServiceModel read(Parcel parcel$$3, IdentityCollection identity) {
        int identity$$2 = parcel$$3.readInt();
        if (identity.containsKey(identity$$2)) {
            if (identity.isReserved(identity$$2)) {
                // A reserved key marks a model still being built further up the same read, and
                // returning it would expose a partial object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ServiceModel) identity.get(identity$$2);
            }
        } else {
            // Reserving and storing the new instance before reading its fields lets nested helpers
            // resolve references back to it.
            int identity$$3 = identity.reserve();
            ServiceModel object$$3 = new ServiceModel();
            identity.put(identity$$3, object$$3);
            object$$3.city = CityItem$$Parcelable.read(parcel$$3, identity);
            object$$3.cityId = parcel$$3.readLong();
            object$$3.budgetId = parcel$$3.readLong();
            object$$3.budgetName = parcel$$3.readString();
            object$$3.categoryName = parcel$$3.readString();
            object$$3.countryId = parcel$$3.readLong();
            object$$3.categorySlug = parcel$$3.readString();
            object$$3.budgetSlug = parcel$$3.readString();
            object$$3.categoryItem = CategoryItem$$Parcelable.read(parcel$$3, identity);
            object$$3.citySlug = parcel$$3.readString();
            object$$3.cityName = parcel$$3.readString();
            object$$3.countryIso = parcel$$3.readString();
            Long aLong$$0;
            // A negative marker means the id was null; otherwise the long that follows is read.
            if (parcel$$3.readInt() < 0) {
                aLong$$0 = null;
            } else {
                aLong$$0 = parcel$$3.readLong();
            }
            object$$3.id = aLong$$0;
            object$$3.countryName = parcel$$3.readString();
            object$$3.countrySlug = parcel$$3.readString();
            object$$3.categoryId = parcel$$3.readLong();
            object$$3.budget = BudgetItem$$Parcelable.read(parcel$$3, identity);
            String string$$0 = parcel$$3.readString();
            // Enum.valueOf turns "PENDING" back into PENDING and throws IllegalArgumentException
            // for a name that matches no constant, while null stays null.
            object$$3.status = string$$0 == null ? null : Enum.valueOf(ServiceModel.Status.class, string$$0);
            // The model is also stored under the parcel's key, so later references in the same
            // stream return this instance.
            identity.put(identity$$2, object$$3);
            return object$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
