/*
 * Holds a vendor search's selected criteria (categories, budgets, countries, cities, payment,
 * flexi-reschedule and sort) and keeps a flattened filters list in step with them. Each setter,
 * and the Builder-based constructor, ends by calling updateFilters, which rebuilds that list from
 * scratch; a field changed without a setter leaves it stale. Cities take precedence over countries
 * in both filters and items(), so countries drop out of view once any city is set. The Builder
 * collects values and defaults the sort to featured, while the no-arg constructor, used by
 * VendorSearchFilter$$Parcelable.read, leaves every field null.
 */
package com.bellavex.user.mvp.search.result.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class VendorSearchFilter implements SearchFilter {
    /**
     * Derived list of every active selection in a fixed order, rebuilt by updateFilters; it is not
     * meant to be edited on its own.
     */
    List<Filter> filters;

    List<FilterCategory> filterCategories;

    List<FilterBudget> filterBudgets;

    List<FilterCountry> filterCountries;

    List<FilterCity> filterCities;

    FilterPayment filterPayment;

    FilterIsFlexiReschedule filterIsFlexiReschedule;

    FilterSort filterSort;


    /**
     * Leaves all fields null, including filters and sort; the Parcelable reader then assigns the
     * fields directly.
     */
    public VendorSearchFilter() {

    }
    /**
     * The builder's lists are taken by reference, not copied, so adding to the same Builder after
     * build changes this filter's lists without refreshing filters.
     */
    private VendorSearchFilter(Builder builder) {
        filterCategories = builder.filterCategories;
        filterBudgets = builder.filterBudgets;
        filterCountries = builder.filterCountries;
        filterCities = builder.filterCities;
        filterPayment = builder.filterPayment;
        filterIsFlexiReschedule = builder.filterIsFlexiReschedule;
        // A missing sort falls back to FilterSort.featured(), so a built filter always has a sort
        // until setFilterSort(null) is called.
        if (builder.filterSort == null) {
            filterSort = FilterSort.featured();
        } else {
            filterSort = builder.filterSort;
        }
        updateFilters();

    }

    public List<FilterCategory> getFilterCategories() {
        return filterCategories;
    }

    public void setFilterCategory(FilterCategory filterCategory) {
        // Replaces the whole group with a new list of at most one category; passing null leaves an
        // empty, non-null list, so hasFilterCategories becomes false while the getter returns an
        // empty list.
        this.filterCategories = new ArrayList<>();
        if (filterCategory != null) {
            this.filterCategories.add(filterCategory);
        }
        updateFilters();
    }

    public boolean hasFilterCategories() {
        return filterCategories != null && filterCategories.size() > 0;
    }

    public int getFilterCategoriesCount() {
        return filterCategories == null ? 0:filterCategories.size();
    }

    public List<FilterBudget> getFilterBudgets() {
        return filterBudgets;
    }

    public void setFilterBudget(FilterBudget filterBudget) {
        this.filterBudgets = new ArrayList<>();
        if (filterBudget != null) {
            this.filterBudgets.add(filterBudget);
        }
        updateFilters();
    }

    public boolean hasFilterBudgets() {
        return filterBudgets != null && filterBudgets.size() > 0;
    }

    public int getFilterBudgetsCount() {
        return filterBudgets == null ? 0:filterBudgets.size();
    }

    public List<FilterCountry> getFilterCountries() {
        return filterCountries;
    }

    public void setFilterCountry(FilterCountry filterCountry) {
        this.filterCountries = new ArrayList<>();
        if (filterCountry != null){
            this.filterCountries.add(filterCountry);
        }
        updateFilters();
    }

    public boolean hasFilterCountries() {
        return filterCountries!=null && filterCountries.size() > 0;
    }

    public int getFilterCountriesCount() {
        return filterCountries==null? 0:filterCountries.size();
    }

    public List<FilterCity> getFilterCities() {
        return filterCities;
    }

    public void setFilterCity(FilterCity filterCity) {
        this.filterCities = new ArrayList<>();
        if (filterCity != null) {
            this.filterCities.add(filterCity);
        }
        updateFilters();
    }

    /**
     * Unlike setFilterCity, this appends to the existing cities; a null argument leaves the list
     * unchanged but still rebuilds filters.
     */
    public void addFilterCity(FilterCity filterCity) {
        if (filterCity != null) {
            if (this.filterCities == null) {
                this.filterCities = new ArrayList<>();
            }
            this.filterCities.add(filterCity);
        }
        updateFilters();
    }

    public boolean hasFilterCities() {
        return filterCities != null && filterCities.size() > 0;
    }
    
    public int getFilterCitiesCount() {
        return filterCities == null ? 0:filterCities.size();
    }
    public FilterPayment getFilterPayment() {
        return filterPayment;
    }

    /**
     * Wraps the single payment in a list of zero or one element so it fits the list-of-lists shape
     * used by items() and getFilterItems; the flexi and sort variants below work the same way.
     */
    public List<FilterPayment> getFilterPayments() {
        List<FilterPayment> filterPayments = new ArrayList<>();
        if (getFilterPayment() != null) {
            filterPayments.add(getFilterPayment());
        }
        return filterPayments;
    }

    public void setFilterPayment(FilterPayment filterPayment) {
        this.filterPayment = filterPayment;
        updateFilters();
    }

    public boolean hasFilterPayment() {
        return filterPayment != null;
    }

    public FilterIsFlexiReschedule getFilterIsFlexiReschedule() {
        return filterIsFlexiReschedule;
    }

    public List<FilterIsFlexiReschedule> getFilterIsFlexiReschedules() {
        List<FilterIsFlexiReschedule> flexiReschedules = new ArrayList<>();
        if (getFilterIsFlexiReschedule() != null) {
            flexiReschedules.add(getFilterIsFlexiReschedule());
        }
        return flexiReschedules;
    }

    public void setFilterIsFlexiReschedule(FilterIsFlexiReschedule filterIsFlexiReschedule) {
        this.filterIsFlexiReschedule = filterIsFlexiReschedule;
        updateFilters();
    }

    public boolean hasFilterIsFlexiReschedule() {
        return filterIsFlexiReschedule != null;
    }

    /**
     * Only one payment is held, so the count is 1 or 0.
     */
    public int getFilterPaymentCount() {
        return filterPayment == null ? 0:1;
    }

    public FilterSort getFilterSort() {
        return filterSort;
    }

    public List<FilterSort> getFilterSorts() {
        List<FilterSort> filterSorts = new ArrayList<>();
        if (getFilterSort() != null) {
            filterSorts.add(getFilterSort());
        }
        return filterSorts;
    }

    public void setFilterSort(FilterSort filterSort) {
        this.filterSort = filterSort;
        updateFilters();
    }

    public boolean hasFilterSort() {
        return filterSort != null;
    }

    public int getFilterSortCount() {
        return filterSort == null ? 0:1;
    }


    public List<Filter> getFilters() {
        return filters;
    }

    /**
     * Order is categories, then cities or else countries, then budgets, payment, flexi-reschedule
     * and sort; e.g. categories [A], no cities, countries [X, Y] and sort S give [A, X, Y, S], and
     * adding city C gives [A, C, S].
     */
    private void updateFilters () {
        filters = new ArrayList<>();
        if (filterCategories != null && filterCategories.size() > 0) {
            filters.addAll(filterCategories);
        }
        // The else-if includes countries only when no city is set.
        if (filterCities != null && filterCities.size() > 0) {
            filters.addAll(filterCities);
        } else if (filterCountries != null && filterCountries.size() > 0) {
            filters.addAll(filterCountries);
        }
        if (filterBudgets != null && filterBudgets.size() > 0) {
            filters.addAll(filterBudgets);
        }
        if (filterPayment != null) {
            filters.add(filterPayment);
        }
        if (filterIsFlexiReschedule != null) {
            filters.add(filterIsFlexiReschedule);
        }
        if (filterSort != null) {
            filters.add(filterSort);
        }
    }

    /**
     * Picks one group by fixed index regardless of what is set; unlike items(), cities and
     * countries are both reachable. List groups may come back null, the single-valued ones as
     * possibly empty lists, and unknown indices as null.
     */
    public List<? extends Filter> getFilterItems(int index) {
       switch (index) {
           case 1:
               return getFilterCategories();

           case 0:
               return getFilterBudgets();

           case 3:
               return getFilterCountries();

           case 2:
               return getFilterCities();

           case 4:
               return getFilterPayments();

           case 10:
               return getFilterIsFlexiReschedules();

           case 5:
               return getFilterSorts();
           default:
               return null;
       }
    }

    @Override
    public List<List<? extends Filter>> items() {
        List<List<? extends Filter>> items = new ArrayList<>();
        if (hasFilterCategories()) {
            items.add(getFilterCategories());
        }
        if (hasFilterCities()) {
            items.add(getFilterCities());
        } else if (hasFilterCountries()) {
            items.add(getFilterCountries());
        }
        if (hasFilterBudgets()) {
            items.add(getFilterBudgets());
        }

        if (hasFilterPayment()) {
            items.add(getFilterPayments());
        }

        if (hasFilterIsFlexiReschedule()) {
            items.add(getFilterIsFlexiReschedules());
        }

        if (hasFilterSort()) {
            items.add(getFilterSorts());
        }
        return items;
    }

    public int getFilterTypeCount() {
        // Fixed value that does not depend on which groups are set.
        return 6;
    }

    /**
     * Fields start null; each add method creates its list on first use, so an add call with a null
     * list argument still leaves an empty list rather than null.
     */
    public static class Builder {
        private List<FilterCategory> filterCategories;
        private List<FilterBudget> filterBudgets;
        private List<FilterCountry> filterCountries;
        private List<FilterCity> filterCities;
        private FilterPayment filterPayment;
        private FilterIsFlexiReschedule filterIsFlexiReschedule;
        private FilterSort filterSort;

        public Builder addCategory(FilterCategory category) {
            if (filterCategories == null) {
                filterCategories = new ArrayList<>();
            }
            filterCategories.add(category);
            return this;
        }
        
        public Builder addCategories(List<FilterCategory> categories) {
            if (filterCategories == null) {
                filterCategories = new ArrayList<>();
            }
            if (categories != null) {
                filterCategories.addAll(categories);
            }
            return this;
        }
        public Builder addCategory(long categoryId, String categoryName, String categoryUri) {
            if (filterCategories == null) {
                filterCategories = new ArrayList<>();
            }
            filterCategories.add(new FilterCategory(categoryId, categoryName, categoryUri));
            return this;
        }

        public Builder addBudget(FilterBudget filterBudget) {
            if (filterBudgets == null) {
                filterBudgets = new ArrayList<>();
            }
            filterBudgets.add(filterBudget);
            return this;
        }
        public Builder addBudgets(List<FilterBudget> budgets) {
            if (filterBudgets == null) {
                filterBudgets = new ArrayList<>();
            }
            if (budgets != null) {
                filterBudgets.addAll(budgets);
            }
            return this;
        }

        public Builder addBudget(long id, String budgetId, String name) {
            if (filterBudgets == null) {
                filterBudgets = new ArrayList<>();
            }
            filterBudgets.add(new FilterBudget(id, budgetId, name));
            return this;
        }

        public Builder addCountry(FilterCountry filterCountry) {
            if (filterCountries == null) {
                filterCountries = new ArrayList<>();
            }
            filterCountries.add(filterCountry);
            return this;
        }

        public Builder addCountries(List<FilterCountry> countries) {
            if (filterCountries == null) {
                filterCountries = new ArrayList<>();
            }
            if (countries != null) {
                filterCountries.addAll(countries);
            }
            return this;
        }

        /**
         * Skips a country whose ISO code equals, ignoring case, the ISO of one already added; e.g.
         * "id" after "ID" is dropped. The other country add methods do no such check.
         */
        public Builder addCountry(long id, String countryId , String countryName, String countryIso) {
            if (filterCountries == null) {
                filterCountries = new ArrayList<>();
            }

            if (!duplicateCountry(countryIso)) {
                filterCountries.add(new FilterCountry(id, countryId, countryName, countryIso));
            }

            return this;
        }

        private boolean duplicateCountry(String countryIso) {
            for (FilterCountry filterCountry : filterCountries) {
                if (filterCountry.getIso().equalsIgnoreCase(countryIso)) {
                    return true;
                }
            }
            return false;
        }

        public Builder addCity(FilterCity filterCity) {
            if (filterCities == null) {
                filterCities = new ArrayList<>();
            }
            filterCities.add(filterCity);
            return this;
        }

        public Builder addCities(List<FilterCity> cities) {
            if (filterCities == null) {
                filterCities = new ArrayList<>();
            }
            if (cities != null) {
                filterCities.addAll(cities);
            }
            return this;
        }

        public Builder addCity(long id, String cityId , String cityName) {
            if (filterCities == null) {
                filterCities = new ArrayList<>();
            }
            filterCities.add(new FilterCity(id, cityId, cityName));
            return this;
        }

        /**
         * Single-valued: a later call replaces the earlier payment, and the same holds for
         * isFlexiReschedule and both order overloads.
         */
        public Builder payment(FilterPayment filterPayment) {
            this.filterPayment = filterPayment;
            return this;
        }

        public Builder payment(String component, String category) {
            this.filterPayment = new FilterPayment(component, category);
            return this;
        }

        public Builder isFlexiReschedule(FilterIsFlexiReschedule filterIsFlexiReschedule) {
            this.filterIsFlexiReschedule = filterIsFlexiReschedule;
            return this;
        }

        public Builder order(FilterSort filterSort) {
            this.filterSort = filterSort;
            return this;
        }

        public Builder order(String sortBy, String sortType) {
            this.filterSort = new FilterSort(sortBy, sortType);
            return this;
        }

        /**
         * Each call makes a new filter, but every filter built from this Builder shares its lists.
         */
        public VendorSearchFilter build() {
            return new VendorSearchFilter(this);
        }
    }
}
