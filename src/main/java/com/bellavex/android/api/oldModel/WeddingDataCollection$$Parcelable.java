/*
 * Converts a WeddingDataCollection to and from an Android Parcel through Parceler. The static
 * write and read handle three nested selections and three lists, passing one IdentityCollection
 * through the nested CountryModel, CityModel and CurrencyModel wrappers. A model that occurs more
 * than once, for example a selected city that is also in the city list, is written in full once
 * and referenced by key afterwards. After a round trip, those places point to one shared instance
 * again. write and read must keep the exact field order, because the parcel stores values without
 * names.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeddingDataCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.WeddingDataCollection>
{

    private com.bellavex.android.api.oldModel.WeddingDataCollection weddingDataCollection$$0;
    /**
     * Each createFromParcel starts a new IdentityCollection, so object sharing is restored only
     * within one parcelled collection.
     */
    public final static Parcelable.Creator<WeddingDataCollection$$Parcelable> CREATOR = new Creator<WeddingDataCollection$$Parcelable>() {


        public WeddingDataCollection$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new WeddingDataCollection$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public WeddingDataCollection$$Parcelable[] newArray(int size) {
            return new WeddingDataCollection$$Parcelable[size] ;
        }

    }
    ;

    public WeddingDataCollection$$Parcelable(com.bellavex.android.api.oldModel.WeddingDataCollection weddingDataCollection$$2) {
        weddingDataCollection$$0 = weddingDataCollection$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(weddingDataCollection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.WeddingDataCollection weddingDataCollection$$1, android.os.Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityCollection$$1070) {
        int identity$$2070 = identityCollection$$1070 .getKey(weddingDataCollection$$1);
        // -1 from getKey means this collection has not been written in this pass. Any other key is
        // written alone and stands for the earlier copy.
        if (identity$$2070 != -1) {
            parcel$$3 .writeInt(identity$$2070);
            return ;
        }
        int identity$$2071 = identityCollection$$1070 .put(weddingDataCollection$$1);
        parcel$$3 .writeInt(identity$$2071);
        // Field order: selected country, city list, selected currency, selected city, country
        // list, currency list. read uses the same order.
        com.bellavex.android.api.oldModel.CountryModel$$Parcelable.write(weddingDataCollection$$1 .mSelectedCountry, parcel$$3, flags, identityCollection$$1070);
        // Lists are encoded as -1 for null, or else as the size followed by each element. An empty
        // list writes 0 and reads back as an empty ArrayList, not null.
        if (weddingDataCollection$$1 .mCityModels == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(weddingDataCollection$$1 .mCityModels.size());
            for (com.bellavex.android.api.oldModel.CityModel cityModel$$31 : weddingDataCollection$$1 .mCityModels) {
                // The same IdentityCollection is passed on for each element, so a city that
                // appears twice, or that equals the selected city, is written in full only the
                // first time.
                com.bellavex.android.api.oldModel.CityModel$$Parcelable.write(cityModel$$31, parcel$$3, flags, identityCollection$$1070);
            }
        }
        com.bellavex.android.api.oldModel.CurrencyModel$$Parcelable.write(weddingDataCollection$$1 .mSelectedCurrency, parcel$$3, flags, identityCollection$$1070);
        // mSelectedCity comes after mCityModels. If it is one of the listed cities, only its key
        // is written here.
        com.bellavex.android.api.oldModel.CityModel$$Parcelable.write(weddingDataCollection$$1 .mSelectedCity, parcel$$3, flags, identityCollection$$1070);
        if (weddingDataCollection$$1 .mCountryModels == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(weddingDataCollection$$1 .mCountryModels.size());
            for (com.bellavex.android.api.oldModel.CountryModel countryModel$$31 : weddingDataCollection$$1 .mCountryModels) {
                com.bellavex.android.api.oldModel.CountryModel$$Parcelable.write(countryModel$$31, parcel$$3, flags, identityCollection$$1070);
            }
        }
        if (weddingDataCollection$$1 .mCurrencyModels == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(weddingDataCollection$$1 .mCurrencyModels.size());
            for (com.bellavex.android.api.oldModel.CurrencyModel currencyModel$$31 : weddingDataCollection$$1 .mCurrencyModels) {
                com.bellavex.android.api.oldModel.CurrencyModel$$Parcelable.write(currencyModel$$31, parcel$$3, flags, identityCollection$$1070);
            }
        }
    }

    public com.bellavex.android.api.oldModel.WeddingDataCollection getParcel() {
        return weddingDataCollection$$0;
    }

    public static com.bellavex.android.api.oldModel.WeddingDataCollection read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityCollection$$1071) {
        com.bellavex.android.api.oldModel.WeddingDataCollection weddingDataCollection$$3;
        int identity$$2072 = parcel$$4 .readInt();
        if (identityCollection$$1071 .containsKey(identity$$2072)) {
            // A key that is only reserved belongs to an object that is still being filled. The
            // exception stops reading instead of returning a half-built object.
            if (identityCollection$$1071 .isReserved(identity$$2072)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bellavex.android.api.oldModel.WeddingDataCollection) identityCollection$$1071 .get(identity$$2072));
        }
        // The new instance is stored under a reserved key before nested models are read. It is
        // stored under the parcel's key only after all six fields are set.
        int identity$$2073 = identityCollection$$1071 .reserve();
        weddingDataCollection$$3 = new com.bellavex.android.api.oldModel.WeddingDataCollection();
        identityCollection$$1071 .put(identity$$2073, weddingDataCollection$$3);
        weddingDataCollection$$3 .mSelectedCountry = com.bellavex.android.api.oldModel.CountryModel$$Parcelable.read(parcel$$4, identityCollection$$1071);
        int int$$222 = parcel$$4 .readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.CityModel> list$$227;
        // A negative count is the null marker from write. For example, -1 gives a null
        // mCityModels, while 2 reads exactly two CityModel records.
        if (int$$222 < 0) {
            list$$227 = null;
        } else {
            // The ArrayList is sized to the stored count before the elements are added.
            list$$227 = new java.util.ArrayList<com.bellavex.android.api.oldModel.CityModel>(int$$222);
            for (int int$$223 = 0; int$$223 < int$$222; int$$223++) {
                list$$227 .add(com.bellavex.android.api.oldModel.CityModel$$Parcelable.read(parcel$$4, identityCollection$$1071));
            }
        }
        weddingDataCollection$$3 .mCityModels = list$$227;
        weddingDataCollection$$3 .mSelectedCurrency = com.bellavex.android.api.oldModel.CurrencyModel$$Parcelable.read(parcel$$4, identityCollection$$1071);
        // If write emitted only a key here, CityModel$$Parcelable.read returns the instance
        // already added to the city list, so the selection and the list entry stay one object.
        weddingDataCollection$$3 .mSelectedCity = com.bellavex.android.api.oldModel.CityModel$$Parcelable.read(parcel$$4, identityCollection$$1071);
        int int$$224 = parcel$$4 .readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.CountryModel> list$$228;
        if (int$$224 < 0) {
            list$$228 = null;
        } else {
            list$$228 = new java.util.ArrayList<com.bellavex.android.api.oldModel.CountryModel>(int$$224);
            for (int int$$225 = 0; int$$225 < int$$224; int$$225++) {
                list$$228 .add(com.bellavex.android.api.oldModel.CountryModel$$Parcelable.read(parcel$$4, identityCollection$$1071));
            }
        }
        weddingDataCollection$$3 .mCountryModels = list$$228;
        int int$$226 = parcel$$4 .readInt();
        java.util.ArrayList<com.bellavex.android.api.oldModel.CurrencyModel> list$$229;
        if (int$$226 < 0) {
            list$$229 = null;
        } else {
            list$$229 = new java.util.ArrayList<com.bellavex.android.api.oldModel.CurrencyModel>(int$$226);
            for (int int$$227 = 0; int$$227 < int$$226; int$$227++) {
                list$$229 .add(com.bellavex.android.api.oldModel.CurrencyModel$$Parcelable.read(parcel$$4, identityCollection$$1071));
            }
        }
        weddingDataCollection$$3 .mCurrencyModels = list$$229;
        identityCollection$$1071 .put(identity$$2072, weddingDataCollection$$3);
        return weddingDataCollection$$3;
    }

}
