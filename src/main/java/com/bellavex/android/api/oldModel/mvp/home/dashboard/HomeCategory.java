/*
 * Holds one category section of the home feed: a category, its vendors, the locations and budget
 * used to filter it, and paging and loading state. An instance is built from a dashboard
 * CategoryContent, which converts its category and vendors into this package's types, or copied
 * from another HomeCategory. Parceler rebuilds one through the no-arg constructor. Callers change
 * the filters through setBudget, addLocation and resetLocation, and getType reports CATEGORY.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.CategoryContent;
import com.bellavex.android.api.oldModel.dashboard.Location;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HomeCategory extends HomeContent {
    List<Location> locations;
    Budget budget;
    Category category;
    List<Vendor> vendors;
    int resultSize, page;
    boolean isLoading;


    /**
     * Used when rebuilding from a Parcel. The parcelled id replaces this placeholder id, and the
     * lists stay null until they are read.
     */
    public HomeCategory() {
        super("HomeCategory");
    }

    /**
     * Copies the locations into a new list, so adding or clearing locations on the copy leaves the
     * source unchanged. Budget, category and the vendors list are the same objects as in the
     * source. A source with null locations makes addAll throw NullPointerException.
     */
    public HomeCategory(HomeCategory homeCategory) {
        super(homeCategory.getId());
        this.locations = new ArrayList<>();
        this.locations.addAll(homeCategory.getLocations());
        this.budget = homeCategory.getBudget();
        this.category = homeCategory.getCategory();
        this.vendors = homeCategory.getVendors();
        this.isLoading = homeCategory.isLoading();
        this.resultSize = homeCategory.getResultSize();
        this.page = homeCategory.getPage();
    }

    /**
     * A missing budget becomes Budget.all(). Unlike the two-argument form, this constructor leaves
     * page at 0, and isLoading starts as false.
     */
    public HomeCategory(CategoryContent categoryContent) {
        super(categoryContent.getId());
        this.locations = new ArrayList<>();
        this.locations.addAll(categoryContent.getLocations());
        this.budget = categoryContent.getBudget() == null ? Budget.all() :
            categoryContent.getBudget();
        this.category = new Category(categoryContent.getCategory().getId(),
            categoryContent.getCategory().getName(), categoryContent.getCategory().getSlug());

        this.vendors = new ArrayList<>();
        // Each dashboard vendor is rebuilt as this package's Vendor, in the order of the dashboard
        // list.
        for (com.bellavex.android.api.oldModel.dashboard.Vendor vendor : categoryContent.getVendors()) {
            this.vendors.add(new Vendor(vendor.getId(), vendor.getName(),
                vendor.getFeaturedProjectCover(), vendor.getAverageRating(),
                vendor.getReviewCount(), vendor.isBellavexPay(),
                vendor.isFlexi(), vendor.getAdvertisementId()));
        }
        this.resultSize = categoryContent.getResultSize();
    }

    public HomeCategory(CategoryContent categoryContent, int page) {
        super(categoryContent.getId());
        this.locations = new ArrayList<>();
        this.locations.addAll(categoryContent.getLocations());
        this.budget = categoryContent.getBudget() == null ? Budget.all() :
            categoryContent.getBudget();
        this.category = new Category(categoryContent.getCategory().getId(),
            categoryContent.getCategory().getName(), categoryContent.getCategory().getSlug());

        this.vendors = new ArrayList<>();
        for (com.bellavex.android.api.oldModel.dashboard.Vendor vendor : categoryContent.getVendors()) {
            this.vendors.add(new Vendor(vendor.getId(), vendor.getName(),
                vendor.getFeaturedProjectCover(), vendor.getAverageRating(),
                vendor.getReviewCount(), vendor.isBellavexPay(),
                vendor.isFlexi(), vendor.getAdvertisementId()));
        }
        this.resultSize = categoryContent.getResultSize();
        this.page = page;
    }


    public int getPage() {
        return page;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setBudget(Budget budget) {
        this.budget = budget;
    }

    /**
     * Clears the list in place, so a list returned earlier by getLocations also becomes empty.
     */
    public void resetLocation() {
        locations.clear();
    }

    /**
     * Creates the list on first use, because a category rebuilt from a parcel can hold a null
     * locations list.
     */
    public void addLocation(Location location) {
        if (locations == null) {
            locations = new ArrayList<>();
        }
        locations.add(location);
    }

    public Budget getBudget() {
        return budget;
    }

    public Category getCategory() {
        return category;
    }

    public List<Vendor> getVendors() {
        return vendors;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public int getResultSize() {
        return resultSize;
    }

    /**
     * Returns true as soon as a location's country id differs from the first location's. For
     * example, country ids 5, 5, 7 give true, while 5, 5 or a single location give false. At least
     * one location is required, because get(0) throws on an empty list.
     */
    public boolean hasMultipleCountries() {
        long firstCountry = locations.get(0).getCountry().getId();
        for (Location location : locations) {
            if (location.getCountry().getId() != firstCountry) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getType() {
        return CATEGORY;
    }
}
