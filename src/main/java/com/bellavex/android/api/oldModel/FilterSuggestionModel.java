/*
 * Holds filter suggestions that Gson reads from the main_category, restricted_countries, cultural
 * and color keys, plus a count. There are no setters, so the fields are filled by deserialization.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterSuggestionModel {

    @SerializedName("main_category")
    private List<CategoryModel> categoryCollection;

    @SerializedName("restricted_countries")
    private List<CountryModel> countryCollection;

    @SerializedName("cultural")
    private List<Object> cultural;

    @SerializedName("color")
    private List<ColorModel> colorCollection;

    private int count;

    public int getCount() {
        return count;
    }

    public List<CategoryModel> getCategoryCollection() {
        return categoryCollection;
    }

    public List<ColorModel> getColorCollection() {
        return colorCollection;
    }

    /**
     * True whenever the cultural key carried a list, even an empty one; its elements are not
     * examined.
     */
    public boolean isSuggestedToDisableCultural() {
        return cultural != null;
    }

    public List<CountryModel> getCountryCollection() {
        return countryCollection;
    }

}
