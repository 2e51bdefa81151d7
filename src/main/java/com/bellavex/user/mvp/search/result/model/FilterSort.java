/*
 * Sort option that carries a server order key and a label given as either a name string or a
 * string resource id, shows the sort icon, reports type code 5 and is always created with inverted
 * set.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterSort extends Filter {

    int nameResId;
    String order;

    /**
     * Used for a literal name and by the parcel reader: slug is empty and nameResId stays 0.
     */
    @ParcelConstructor
    public FilterSort(String name, String order) {
        super(-1L, name, "");
        this.order = order;
        // Both constructors start a sort inverted; the parcel reader later overwrites this with
        // the stored flag.
        inverted = true;
    }

    /**
     * Used by the factories below: the label comes from a resource and name is empty.
     */
    public FilterSort(int nameResId, String order) {
        super(-1L, "", "");
        this.nameResId = nameResId;
        this.order = order;
        inverted = true;
    }

    @Override
    public int getNameResId() {
        return nameResId;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Each factory pairs a label resource with the order key sent for it, such as "featured" here.
     */
    public static FilterSort featured() {
        return new FilterSort(R.string.search_result_sort_featured, "featured");
    }

    public static FilterSort mostPopular() {
        return new FilterSort(R.string.search_result_sort_popular, "recommendation");
    }

    public static FilterSort highestRating() {
        return new FilterSort(R.string.search_result_sort_rate, "rates");
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_search_sort;
    }

    @Override
    public int getType() {
        return 5;
    }
}
