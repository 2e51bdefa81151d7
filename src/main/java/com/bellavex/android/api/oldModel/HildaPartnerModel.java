/*
 * Parceler-annotated partner record with two ids and two flags; fields are package-private so the
 * generated wrapper reads and writes them directly.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class HildaPartnerModel {
    public long getId() {
        return id;
    }

    public long getVendorId() {
        return vendorId;
    }

    public boolean isHildaPartner() {
        return isHildaPartner;
    }

    public boolean isShowHildaOnProfile() {
        return isShowHildaOnProfile;
    }

    long id, vendorId;
    boolean isShowHildaOnProfile, isHildaPartner;
}
