/*
 * Flattens a VendorSearchFilter into an Android Parcel and rebuilds it from one, wrapping the
 * instance so it can go wherever a Parcelable is needed. write and read walk the same fixed field
 * order: payment, cities, countries, categories, flexi-reschedule, budgets, sort, then the
 * combined filters list. Each nested object goes to its own $$Parcelable helper, and all of them
 * share one IdentityCollection. That collection gives each object an integer identity, so an
 * instance met twice is written once and read back as the same reference. Any change to the field
 * order in write must be mirrored in read, or the two sides fall out of step.
 */
package com.bellavex.user.mvp.search.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VendorSearchFilter$$Parcelable implements Parcelable, ParcelWrapper<VendorSearchFilter> {

    /**
     * Android looks up this factory to rebuild the wrapper; each createFromParcel starts a fresh
     * IdentityCollection, so identities are scoped to one parcel.
     */
    public static final Parcelable.Creator<VendorSearchFilter$$Parcelable> CREATOR = new Parcelable.Creator<VendorSearchFilter$$Parcelable>() {
        @Override
        public VendorSearchFilter$$Parcelable createFromParcel(Parcel parcel) {
            return new VendorSearchFilter$$Parcelable(VendorSearchFilter$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VendorSearchFilter$$Parcelable[] newArray(int size) {
            return new VendorSearchFilter$$Parcelable[size];
        }
    };
    /**
     * The wrapped filter, handed back by getParcel and serialized by writeToParcel.
     */
    private VendorSearchFilter vendorSearchFilter$$0;

    public VendorSearchFilter$$Parcelable(VendorSearchFilter vendorSearchFilter) {
        vendorSearchFilter$$0 = vendorSearchFilter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write makes numbering start fresh, matching the
        // fresh collection used by CREATOR on the read side.
        write(vendorSearchFilter$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VendorSearchFilter vendorSearchFilter, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when this instance has not yet been written into this parcel;
        // otherwise it returns the identity assigned earlier.
        int identity = identityCollection.getKey(vendorSearchFilter);
        if (identity != -1) {
            // Back-reference case: only the identity int is written and no fields, so read hands
            // out the object it already rebuilt.
            parcel.writeInt(identity);
        } else {
            // The instance is registered before its fields are written, so a nested reference back
            // to this filter becomes a back-reference instead of recursing forever.
            parcel.writeInt(identityCollection.put(vendorSearchFilter));

            FilterPayment$$Parcelable.write(vendorSearchFilter.filterPayment, parcel, flags, identityCollection);
            {
                List<FilterCity> list = vendorSearchFilter.filterCities;
                // A null list is written as a count of -1, distinct from an empty list written as
                // 0, so read can restore null and empty exactly; e.g. null gives [-1], empty gives
                // [0], two cities give [2, city1, city2].
                if (list == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(list.size());

                    for (FilterCity city : vendorSearchFilter.filterCities) {
                        FilterCity$$Parcelable.write(city, parcel, flags, identityCollection);
                    }
                }
            }

            {
                List<FilterCountry> list = vendorSearchFilter.filterCountries;
                if (list == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(list.size());

                    for (FilterCountry country : vendorSearchFilter.filterCountries) {
                        FilterCountry$$Parcelable.write(country, parcel, flags, identityCollection);
                    }
                }
            }

            {
                List<FilterCategory> list = vendorSearchFilter.filterCategories;
                if (list == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(list.size());

                    for (FilterCategory category : vendorSearchFilter.filterCategories) {
                        FilterCategory$$Parcelable.write(category, parcel, flags, identityCollection);
                    }
                }
            }

            FilterIsFlexiReschedule$$Parcelable.write(vendorSearchFilter.filterIsFlexiReschedule, parcel, flags, identityCollection);
            {
                List<FilterBudget> list = vendorSearchFilter.filterBudgets;
                if (list == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(list.size());

                    for (FilterBudget budget : vendorSearchFilter.filterBudgets) {
                        FilterBudget$$Parcelable.write(budget, parcel, flags, identityCollection);
                    }
                }
            }

            FilterSort$$Parcelable.write(vendorSearchFilter.filterSort, parcel, flags, identityCollection);
            {
                // The derived filters list is serialized as stored rather than rebuilt, so the
                // restored object keeps exactly the combined list that was written.
                List<Filter> list = vendorSearchFilter.filters;
                if (list == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(list.size());

                    for (Filter filter : vendorSearchFilter.filters) {
                        Filter$$Parcelable.write(filter, parcel, flags, identityCollection);
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public VendorSearchFilter getParcel() {
        return vendorSearchFilter$$0;
    }

    public static VendorSearchFilter read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int for every filter is the identity written by write, either a fresh number
        // or a back-reference.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved but unfilled identity means the object is still being built further up
            // the call stack and cannot be handed out yet, so deserialization stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Already rebuilt earlier in this parcel: the same instance is returned, so shared
            // references survive the round trip.
            return (VendorSearchFilter) identityCollection.get(identity);
        }

        int reservation = identityCollection.reserve();

        // The public no-arg constructor bypasses the Builder, so neither the featured-sort default
        // nor updateFilters runs; every field comes from the stream.
        VendorSearchFilter vendorSearchFilter = new VendorSearchFilter();
        // Storing the object under its reservation before reading any field lets a nested
        // back-reference to this filter resolve to this partly filled object.
        identityCollection.put(reservation, vendorSearchFilter);

        {
            vendorSearchFilter.filterPayment = FilterPayment$$Parcelable.read(parcel, identityCollection);
        }

        {
            int count = parcel.readInt();

            List<FilterCity> filterCities;
            // A count of -1 restores null; 0 restores an empty list.
            if (count < 0) {
                filterCities = null;
            } else {
                filterCities = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    filterCities.add(FilterCity$$Parcelable.read(parcel, identityCollection));
                }
            }

            vendorSearchFilter.filterCities = filterCities;
        }

        {
            int count = parcel.readInt();

            List<FilterCountry> filterCountries;
            if (count < 0) {
                filterCountries = null;
            } else {
                filterCountries = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    filterCountries.add(FilterCountry$$Parcelable.read(parcel, identityCollection));
                }
            }

            vendorSearchFilter.filterCountries = filterCountries;
        }

        {
            int count = parcel.readInt();

            List<FilterCategory> filterCategories;
            if (count < 0) {
                filterCategories = null;
            } else {
                filterCategories = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    filterCategories.add(FilterCategory$$Parcelable.read(parcel, identityCollection));
                }
            }

            vendorSearchFilter.filterCategories = filterCategories;
        }

        {
            vendorSearchFilter.filterIsFlexiReschedule = FilterIsFlexiReschedule$$Parcelable.read(parcel, identityCollection);
        }

        {
            int count = parcel.readInt();

            List<FilterBudget> filterBudgets;
            if (count < 0) {
                filterBudgets = null;
            } else {
                filterBudgets = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    filterBudgets.add(FilterBudget$$Parcelable.read(parcel, identityCollection));
                }
            }

            vendorSearchFilter.filterBudgets = filterBudgets;
        }

        {
            vendorSearchFilter.filterSort = FilterSort$$Parcelable.read(parcel, identityCollection);
        }

        {
            int count = parcel.readInt();

            List<Filter> filters;
            if (count < 0) {
                filters = null;
            } else {
                filters = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    filters.add(Filter$$Parcelable.read(parcel, identityCollection));
                }
            }

            vendorSearchFilter.filters = filters;
        }
        // Also records the finished object under the identity read from the stream, the number
        // that write assigned to it.
        identityCollection.put(identity, vendorSearchFilter);
        return vendorSearchFilter;
    }
}
