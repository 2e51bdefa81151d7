/*
 * Bundles the inputs used for filtering: categories, countries, budgets, cities, and either one
 * country or a geolocation. Each constructor fills a different subset and leaves the other fields
 * null, so callers must null-check any getter whose field their constructor did not set. Setters
 * can replace the lists and the single country, but the geolocation can only be set through a
 * constructor.
 */
package com.bellavex.android.api.oldModel;

import java.util.List;

public class FilterDataCollection {
    private List<CategoryModel> mCategoryModels;
    private List<CountryModel> mCountryModels;
    private CountryModel mCountryModel;
    private List<CityModel> mCityModels;
    private List<BudgetModel> mBudgetModels;
    private GeoLocationModel mGeoLocationModel;

    /**
     * Country-based variant: sets one country and leaves the geolocation and cities null.
     */
    public FilterDataCollection(List<CategoryModel> categoryModels, List<CountryModel> countryModels, CountryModel countryModel,
                                List<BudgetModel> budgetModels) {
        this.mCategoryModels = categoryModels;
        this.mCountryModels = countryModels;
        this.mCountryModel = countryModel;
        this.mBudgetModels = budgetModels;
    }

    /**
     * Geolocation variant: leaves the single country and the city list null.
     */
    public FilterDataCollection(List<CategoryModel> categoryModels, List<CountryModel> countryModels, GeoLocationModel geoLocationModel,
                                List<BudgetModel> budgetModels) {
        this.mCategoryModels = categoryModels;
        this.mCountryModels = countryModels;
        this.mGeoLocationModel = geoLocationModel;
        this.mBudgetModels = budgetModels;
    }

    /**
     * Same as the previous variant plus the city list; the single country still stays null.
     */
    public FilterDataCollection(List<CategoryModel> categoryModels, List<CountryModel> countryModels, GeoLocationModel geoLocationModel,
                                List<BudgetModel> budgetModels, List<CityModel> cityModels) {
        this.mCategoryModels = categoryModels;
        this.mCountryModels = countryModels;
        this.mGeoLocationModel = geoLocationModel;
        this.mBudgetModels = budgetModels;
        this.mCityModels = cityModels;
    }

    public List<CategoryModel> getCategoryModels() {
        return mCategoryModels;
    }

    public List<CountryModel> getCountryModels() {
        return mCountryModels;
    }

    public CountryModel getCountryModel() {
        return mCountryModel;
    }

    public List<BudgetModel> getBudgetModels() {
        return mBudgetModels;
    }

    public void setCategoryModels(List<CategoryModel> categoryModels) {
        this.mCategoryModels = categoryModels;
    }

    public void setCountryModels(List<CountryModel> countryModels) {
        this.mCountryModels = countryModels;
    }

    public void setCountryModel(CountryModel countryModel) {
        this.mCountryModel = countryModel;
    }

    public List<CityModel> getCityModels() {
        return mCityModels;
    }

    public void setCityModels(List<CityModel> cityModels) {
        this.mCityModels = cityModels;
    }

    public void setBudgetModels(List<BudgetModel> budgetModels) {
        this.mBudgetModels = budgetModels;
    }

    public GeoLocationModel getGeoLocationModel() {
        return mGeoLocationModel;
    }
}
