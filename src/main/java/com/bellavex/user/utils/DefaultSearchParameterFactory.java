/*
 * Builds the default, unfiltered values for search and blog screens: an "all" entry for category,
 * country, city and budget, made both as the older API model classes and as the Filter* classes,
 * plus the fixed sort and guest-count option lists. Each method builds and returns a new object on
 * every call, so callers may change the result freely. Labels come from string resources through
 * UserApp. Each "all" entry pairs a fixed id (0, or -1 for the blog category) with a fixed slug
 * such as "all-categories".
 */
package com.bellavex.user.utils;

import com.bellavex.android.api.oldModel.BlogCategoryModel;
import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.SortingModel;
import com.bellavex.android.api.oldModel.WeddingSizeModel;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.mvp.search.result.model.FilterBudget;
import com.bellavex.user.mvp.search.result.model.FilterCategory;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * The class holds no state; every method is static and independent of the others.
 */
public class DefaultSearchParameterFactory {

    public static BlogCategoryModel createDefaultBlogCategory() {
        BlogCategoryModel blogCategoryModel = new BlogCategoryModel();
        // The id is -1 here, not the 0 used by the other "all" entries, so a check for the blog
        // default must look for -1.
        blogCategoryModel.setId(-1L);
        blogCategoryModel.setSlug("all-categories");
        blogCategoryModel.setName(UserApp.getStringResource(R.string.all_category_label));
        return blogCategoryModel;
    }

    public static CategoryModel createDefaultCategory() {
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setId(0L);
        // The base URL is prefixed with no separator, so it must end in a slash: a base "X/" gives
        // "X/upload/banner/categories/All-Vendors.jpg".
        categoryModel.setImageUrl(String.format("%supload/banner/categories/All-Vendors.jpg", GlobalConfig.getImageBaseUrl()));
        // capitalizeFully lowercases each word and then uppercases its first letter, so "ALL
        // categories" becomes "All Categories".
        categoryModel.setName(WordUtils.capitalizeFully(UserApp.getStringResource(R.string.search_result_all_categories)));
        categoryModel.setSlug("all-categories");
        return categoryModel;
    }

    public static CountryModel createDefaultCountry() {
        CountryModel countryModel = new CountryModel();
        countryModel.setId(0L);
        countryModel.setNicename(UserApp.getStringResource(R.string.all_country_label));
        // The nicename and the name both get the same all-countries label.
        countryModel.setName(UserApp.getStringResource(R.string.all_country_label));
        countryModel.setSlug("all-countries");
        return countryModel;
    }

    public static CityModel createDefaultCityModel() {
        CityModel cityModel = new CityModel();
        cityModel.setId(0L);
        cityModel.setName(UserApp.getStringResource(R.string.all_cities_label));
        cityModel.setSlug("all-cities");
        return cityModel;
    }

    public static BudgetModel createDefaultBudgetModel() {
        BudgetModel budgetModel = new BudgetModel();
        budgetModel.setId(0L);
        budgetModel.setName(UserApp.getStringResource(R.string.all_budgets_label));
        budgetModel.setSlug("all-budgets");
        return budgetModel;
    }

    public static SortingModel createDefaultSortingModel() {
        // The third argument is an empty string here, while every other sort option passes "asc"
        // or "desc"; the same featured label fills both label arguments.
        return new SortingModel(1, "featured", "", UserApp.getStringResource(R.string.search_sort_featured_option), UserApp.getStringResource(R.string.search_sort_featured_option));
    }

    /**
     * Returns five options with ids 1 to 5, led by the featured default. Alphabetical appears
     * twice, told apart by "asc"/"desc" and by ids 4 and 5. Each option takes a *_list_option
     * resource and a *_option resource as its two labels.
     */
    public static ArrayList<SortingModel> createSortingOption() {
        ArrayList<SortingModel> sortingModels = new ArrayList<>();
        sortingModels.add(createDefaultSortingModel());
        sortingModels.add(new SortingModel(2, "popularity", "desc", UserApp.getStringResource(R.string.search_sort_popular_list_option), UserApp.getStringResource(R.string.search_sort_popular_option)));
        sortingModels.add(new SortingModel(3, "reviewRate", "desc", UserApp.getStringResource(R.string.search_sort_rating_list_option), UserApp.getStringResource(R.string.search_sort_rating_option)));
        sortingModels.add(new SortingModel(4, "alphabetical", "asc", UserApp.getStringResource(R.string.search_sort_alphabetical_asc_list_option), UserApp.getStringResource(R.string.search_sort_alphabetical_asc_option)));
        sortingModels.add(new SortingModel(5, "alphabetical", "desc", UserApp.getStringResource(R.string.search_sort_alphabetical_desc_list_option), UserApp.getStringResource(R.string.search_sort_alphabetical_desc_option)));
        return sortingModels;
    }

    /**
     * Builds six guest-count options with ids 1 to 6, each formatted from
     * wedding_detail_guest_label with its range text, from "<50" to ">1000". As written, bounds
     * such as 100 appear in two neighbouring ranges.
     */
    public static List<WeddingSizeModel> createWeddingSizeOption() {
        ArrayList<WeddingSizeModel> weddingSizeOptions = new ArrayList<>();
        weddingSizeOptions.add(new WeddingSizeModel(1L, UserApp.getStringResource(R.string.wedding_detail_guest_label, "<50")));
        weddingSizeOptions.add(new WeddingSizeModel(2L, UserApp.getStringResource(R.string.wedding_detail_guest_label, "50-100")));
        weddingSizeOptions.add(new WeddingSizeModel(3L, UserApp.getStringResource(R.string.wedding_detail_guest_label, "100-250")));
        weddingSizeOptions.add(new WeddingSizeModel(4L, UserApp.getStringResource(R.string.wedding_detail_guest_label, "250-500")));
        weddingSizeOptions.add(new WeddingSizeModel(5L, UserApp.getStringResource(R.string.wedding_detail_guest_label, "500-1000")));
        weddingSizeOptions.add(new WeddingSizeModel(6L, UserApp.getStringResource(R.string.wedding_detail_guest_label, ">1000")));
        return weddingSizeOptions;
    }

    public static FilterCategory createDefaultFilterCategory() {
        // This uses all_category_label, not the capitalized search_result_all_categories text of
        // createDefaultCategory, though both use id 0 and the slug "all-categories".
        return new FilterCategory(0L, UserApp.getStringResource(R.string.all_category_label), "all-categories");
    }

    public static FilterCountry createDefaultFilterCountry() {
        // The fourth argument is null; the id, label and slug match createDefaultCountry.
        return new FilterCountry(0L, UserApp.getStringResource(R.string.all_country_label), "all-countries", null);
    }

    public static FilterCity createDefaultFilterCity() {
        return new FilterCity(0L, UserApp.getStringResource(R.string.all_cities_label), "all-cities");
    }

    public static FilterBudget createDefaultFilterBudget() {
        // Id, label and slug match createDefaultBudgetModel, so the two budget defaults share the
        // same identity.
        return new FilterBudget(0L, UserApp.getStringResource(R.string.all_budgets_label), "all-budgets");
    }


}
