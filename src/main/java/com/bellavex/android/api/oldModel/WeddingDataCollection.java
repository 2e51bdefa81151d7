/*
 * Holds the country, city and currency lists along with the current selection from each. Parceler
 * saves and restores all six package-private fields through WeddingDataCollection$$Parcelable.
 */
package com.bellavex.android.api.oldModel;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class WeddingDataCollection {

    /**
     * The three lists and three selections are independent fields. Nothing here checks that a
     * selection is contained in its list.
     */
    List<CountryModel> mCountryModels;
    List<CityModel> mCityModels;
    List<CurrencyModel> mCurrencyModels;

    CountryModel mSelectedCountry;
    CityModel mSelectedCity;
    CurrencyModel mSelectedCurrency;

    /**
     * This no-argument constructor is the one Parceler uses. Reading calls it and then fills every
     * field directly.
     */
    @ParcelConstructor
    public WeddingDataCollection() {
    }

    /**
     * Sets only the three lists; all three selections stay null until their setters are called.
     */
    public WeddingDataCollection(List<CountryModel> countryModels, List<CityModel> cityModels, List<CurrencyModel> currencyModels) {
        mCountryModels = countryModels;
        mCityModels = cityModels;
        mCurrencyModels = currencyModels;
    }

    public List<CountryModel> getCountryModels() {
        return mCountryModels;
    }

    public List<CurrencyModel> getCurrencyModels() {
        return mCurrencyModels;
    }

    /**
     * setCountryModels and setmCountryModels write the same field, as do setCurrencyModels and
     * setmCurrencyModels. Either one replaces the stored list reference.
     */
    public void setCountryModels(List<CountryModel> countryModels){
        this.mCountryModels = countryModels;
    }

    public List<CityModel> getCityModels() {
        return mCityModels;
    }

    public void setCityModels(List<CityModel> mCityModels) {
        this.mCityModels = mCityModels;
    }

    public void setCurrencyModels(List<CurrencyModel> currencyModels) {
        this.mCurrencyModels = currencyModels;
    }

    public void setmCountryModels(List<CountryModel> mCountryModels) {
        this.mCountryModels = mCountryModels;
    }

    public void setmCurrencyModels(List<CurrencyModel> mCurrencyModels) {
        this.mCurrencyModels = mCurrencyModels;
    }

    public CountryModel getSelectedCountry() {
        return mSelectedCountry;
    }

    public void setSelectedCountry(CountryModel mSelectedCountry) {
        this.mSelectedCountry = mSelectedCountry;
    }

    public CityModel getSelectedCity() {
        return mSelectedCity;
    }

    public void setSelectedCity(CityModel mSelectedCity) {
        this.mSelectedCity = mSelectedCity;
    }

    public CurrencyModel getSelectedCurrency() {
        return mSelectedCurrency;
    }

    public void setSelectedCurrency(CurrencyModel mSelectedCurrency) {
        this.mSelectedCurrency = mSelectedCurrency;
    }
}
