/*
 * Writes a TargetFilterModel into an Android Parcel and reads it back. Its four models go to the
 * CountryModel, CityModel, CategoryModel and BudgetModel $$Parcelable classes in that order on
 * both sides. A shared IdentityCollection keyed by object identity makes a model reachable twice
 * come back as one instance. During read, a key that is still reserved stops the process with
 * ParcelerRuntimeException. The class serves both on its own through CREATOR and as a nested step
 * of PopUpModel$$Parcelable.
 */
package com.bellavex.android.api.oldModel.library.popup;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.BudgetModel$$Parcelable;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CategoryModel$$Parcelable;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.CityModel$$Parcelable;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.CountryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TargetFilterModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.library.popup.TargetFilterModel>
{

    /**
     * Rebuilds the wrapper with a fresh identity map, so identity is shared only within this one
     * parcel.
     */
    public static final Parcelable.Creator<TargetFilterModel$$Parcelable> CREATOR = new Parcelable.Creator<TargetFilterModel$$Parcelable>() {


        public TargetFilterModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TargetFilterModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TargetFilterModel$$Parcelable[] newArray(int size) {
            return new TargetFilterModel$$Parcelable[size] ;
        }

    }
    ;
    private com.bellavex.android.api.oldModel.library.popup.TargetFilterModel targetFilterModel$$2;

    public TargetFilterModel$$Parcelable(com.bellavex.android.api.oldModel.library.popup.TargetFilterModel targetFilterModel$$4) {
        targetFilterModel$$2 = targetFilterModel$$4;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh map here means the filter and its models are keyed from scratch for this parcel.
        write(targetFilterModel$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.library.popup.TargetFilterModel targetFilterModel$$0, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        BudgetModel budgetModel$$1;
        CategoryModel categoryModel$$1;
        CityModel cityModel$$1;
        CountryModel countryModel$$1;
        // -1 means the filter has not yet been written through this map; otherwise only the
        // earlier key is written.
        int key$$0 = identityMap$$0 .getKey(targetFilterModel$$0);
        if (key$$0 != -1) {
            parcel$$0 .writeInt(key$$0);
        } else {
            // The key comes before the four models, and read takes it first to choose between
            // reuse and building.
            parcel$$0 .writeInt(identityMap$$0 .put(targetFilterModel$$0));
            // Country is written before city, category and budget, and read must follow the same
            // sequence even though the fields are declared with category first.
            countryModel$$1 = targetFilterModel$$0 .country;
            CountryModel$$Parcelable.write(countryModel$$1, parcel$$0, flags$$0, identityMap$$0);
            cityModel$$1 = targetFilterModel$$0 .city;
            CityModel$$Parcelable.write(cityModel$$1, parcel$$0, flags$$0, identityMap$$0);
            categoryModel$$1 = targetFilterModel$$0 .category;
            CategoryModel$$Parcelable.write(categoryModel$$1, parcel$$0, flags$$0, identityMap$$0);
            budgetModel$$1 = targetFilterModel$$0 .budget;
            BudgetModel$$Parcelable.write(budgetModel$$1, parcel$$0, flags$$0, identityMap$$0);
        }
    }

    public com.bellavex.android.api.oldModel.library.popup.TargetFilterModel getParcel() {
        return targetFilterModel$$2;
    }

    public static com.bellavex.android.api.oldModel.library.popup.TargetFilterModel read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        CategoryModel categoryModel$$2;
        CityModel cityModel$$2;
        CountryModel countryModel$$2;
        int key$$4 = parcel$$2 .readInt();
        // A key seen earlier returns the same instance, unless it is still reserved, which means
        // the filter is being read again while its own models are still being read.
        if (identityMap$$2 .containsKey(key$$4)) {
            if ((identityMap$$2 .isReserved(key$$4))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.bellavex.android.api.oldModel.library.popup.TargetFilterModel) identityMap$$2 .get(key$$4));
            }
        } else {
            // Uses the public no-argument constructor and registers the instance under a reserved
            // key before the four nested reads.
            int key$$5 = identityMap$$2 .reserve();
            com.bellavex.android.api.oldModel.library.popup.TargetFilterModel targetFilterModel$$1 = new com.bellavex.android.api.oldModel.library.popup.TargetFilterModel();
            identityMap$$2 .put(key$$5, targetFilterModel$$1);
            // The order matches write: country, city, category, budget. For example, swapping city
            // and category here would hand CategoryModel$$Parcelable the bytes of a city.
            countryModel$$2 = CountryModel$$Parcelable.read(parcel$$2, identityMap$$2);
            targetFilterModel$$1 .country = countryModel$$2;
            cityModel$$2 = CityModel$$Parcelable.read(parcel$$2, identityMap$$2);
            targetFilterModel$$1 .city = cityModel$$2;
            categoryModel$$2 = CategoryModel$$Parcelable.read(parcel$$2, identityMap$$2);
            targetFilterModel$$1 .category = categoryModel$$2;
            BudgetModel budgetModel$$2 = BudgetModel$$Parcelable.read(parcel$$2, identityMap$$2);
            targetFilterModel$$1 .budget = budgetModel$$2;
            // Stores the completed filter under the parcel's key for any later reference in the
            // same parcel.
            identityMap$$2 .put(key$$4, targetFilterModel$$1);
            return targetFilterModel$$1;
        }
    }

    /**
     * No file descriptors or other special contents, so this returns 0.
     */
    public int describeContents() {
        return  0;
    }

}
