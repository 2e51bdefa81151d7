/*
 * Country filter that adds an ISO code to the base id, name and slug, reports the location icon
 * and type code 3, and is rebuilt from the parcel through its annotated four-argument constructor.
 */
package com.bellavex.user.mvp.search.result.model;

import com.bellavex.user.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterCountry extends Filter {

    String iso;

    @ParcelConstructor
    public FilterCountry(long id, String name, String slug, String iso) {
        super(id, name, slug);
        this.iso = iso;
    }

    public String getIso() {
        return iso;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_search_location;
    }

    @Override
    public int getType() {
        return 3;
    }
}
