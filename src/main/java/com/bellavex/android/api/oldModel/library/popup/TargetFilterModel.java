/*
 * Groups the category, country, city and budget models that a popup targets.
 * PopUpModel.getTargetFilter fills it through the four-argument constructor from its target items.
 */
package com.bellavex.android.api.oldModel.library.popup;

import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.CountryModel;

import org.parceler.Parcel;

@Parcel
public class TargetFilterModel {
    CategoryModel category;
    CountryModel country;
    CityModel city;
    BudgetModel budget;

    /**
     * TargetFilterModel$$Parcelable.read needs this constructor, since it creates an empty
     * instance and assigns the fields afterwards.
     */
    public TargetFilterModel(){}
    /**
     * Any argument may be null, because none is checked.
     */
    public TargetFilterModel(CategoryModel category, CountryModel country, CityModel city, BudgetModel budget){
         this.category = category;
        this.country = country;
        this.city = city;
        this.budget = budget;
    }

    public CategoryModel getCategory() {
        return category;
    }

    public CountryModel getCountry() {
        return country;
    }

    public CityModel getCity() {
        return city;
    }

    public BudgetModel getBudget() {
        return budget;
    }
}
