/*
 * City filter whose getType reports CITY. Its icon is a mutable resource id that starts as the
 * location drawable and is parcelled along with the other fields.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterCity extends Filter {

    int iconResId = R.drawable.ic_search_location;

    @ParcelConstructor
    public FilterCity(long id, String name, String slug) {
        super(id, name, slug);
    }

    @Override
    public int getType() {
        return Filter.CITY;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two cities are equal when both are FilterCity with the same id. Name, slug, icon and
        // inverted flag are ignored, so equals-based list lookups match on id alone.
        return obj instanceof  FilterCity && ((FilterCity) obj).getId() == this.getId();
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
