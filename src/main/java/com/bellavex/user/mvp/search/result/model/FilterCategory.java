/*
 * Category filter: getType reports CATEGORY and the icon is the category drawable. All data fields
 * come from Filter.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterCategory extends Filter {

    @ParcelConstructor
    public FilterCategory(long id, String name, String slug) {
        super(id, name, slug);
    }

    @Override
    public int getType() {
        return Filter.CATEGORY;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_search_category;
    }
}
