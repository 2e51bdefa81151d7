/*
 * Holder with final fields pairing one CountryModel with lists of countries and categories; the
 * constructor stores the given references as they are, so later changes to the passed lists show
 * through the getters.
 */
package com.bellavex.android.api.oldModel;

import java.util.List;

public class HomeStreamData {
    private final CountryModel mCountryModel;
    private final List<CountryModel> mCountryModels;
    private final List<CategoryModel> mCategoryModels;

    public HomeStreamData(CountryModel countryModel, List<CountryModel> countryModels, List<CategoryModel> categoryModels) {
        mCountryModel = countryModel;
        mCountryModels = countryModels;
        mCategoryModels = categoryModels;
    }

    public CountryModel getCountryModel() {
        return mCountryModel;
    }

    public List<CountryModel> getCountryModels() {
        return mCountryModels;
    }

    public List<CategoryModel> getCategoryModels() {
        return mCategoryModels;
    }
}
