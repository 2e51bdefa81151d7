/*
 * Filter with a fixed id of -1 that is recognised by its slug, showing the flexi icon and type
 * code 10.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterIsFlexiReschedule extends Filter {

    @ParcelConstructor
    public FilterIsFlexiReschedule(String name, String slug) {
        super(-1L, name, slug);
    }

    /**
     * Builds the flexi filter with slug "is_flexi", which isFlexiOnly tests for, so the two
     * literals must stay equal.
     */
    public static FilterIsFlexiReschedule flexiOnly() {
        return new FilterIsFlexiReschedule("Flexi-Reschedule", "is_flexi");
    }

    public boolean isFlexiOnly() {
        // A null slug yields false instead of throwing.
        return slug != null && slug.equals("is_flexi");
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_flexi;
    }

    @Override
    public int getType() {
        return 10;
    }
}
