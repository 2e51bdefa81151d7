/*
 * Budget filter: getType reports BUDGET and the icon is the budget drawable. The id, name and slug
 * pass straight to Filter.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterBudget extends Filter {

    @ParcelConstructor
    public FilterBudget(long id, String name, String slug) {
        super(id, name, slug);
    }

    @Override
    public int getType() {
        return Filter.BUDGET;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_search_budget;
    }

}
