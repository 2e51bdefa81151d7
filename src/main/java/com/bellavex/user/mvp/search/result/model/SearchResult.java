/*
 * Holds one search's vendor rows together with the VendorSearchFilter that produced them. The
 * filter is fixed at construction, while the vendor list starts empty and can be replaced or
 * extended.
 */
package com.bellavex.user.mvp.search.result.model;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {

    private List<ResultVendor> vendors = new ArrayList<>();
    private final VendorSearchFilter vendorSearchFilter;

    public SearchResult(VendorSearchFilter vendorSearchFilter) {
        this.vendorSearchFilter = vendorSearchFilter;
    }

    public VendorSearchFilter getVendorSearchFilter() {
        return vendorSearchFilter;
    }

    public List<ResultVendor> getVendors() {
        // Returns the live list rather than a copy, so changes made by the caller show up here.
        return vendors;
    }

    /**
     * Replaces the list reference, so a later addVendors appends into the list given here, which
     * must then accept additions.
     */
    public void setVendors(List<ResultVendor> vendors) {
        this.vendors = vendors;
    }

    public void addVendors(List<ResultVendor> vendors) {
        // Appends to the current list in order. A null argument throws a NullPointerException, and
        // duplicates are kept.
        this.vendors.addAll(vendors);
    }
}
