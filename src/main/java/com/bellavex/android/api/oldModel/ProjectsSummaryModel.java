/*
 * Project summary total with vendor and record ids behind getters;
 * ProjectsSummaryModel$$Parcelable sets the package-private fields directly.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class ProjectsSummaryModel {
    int total;

    long vendorId;

    long id;

    public int getTotal() {
        return this.total;
    }

    public long getVendorId() {
        return this.vendorId;
    }

    public long getId() {
        return this.id;
    }
}
