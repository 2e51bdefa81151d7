/*
 * Base work model holding a vendor and a nullable id, filled by Gson from the vendor and id keys
 * and copyable by Parceler.
 */
package com.bellavex.android.api.oldModel.base;

import com.bellavex.android.api.oldModel.VendorItem;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WorkBaseModel  {
    /**
     * Type key values for image and video work; nothing in this class reads them.
     */
    public static final String IMAGE_WORK_TYPE_KEY = "image";
    public static final String VIDEO_WORK_TYPE_KEY = "video";

    @SerializedName("vendor")
    protected VendorItem vendor;

    /**
     * Boxed Long, so a missing id stays null rather than 0.
     */
    @SerializedName("id")
    Long id;

    public VendorItem getVendor() {
        return vendor;
    }

    public Long getId() {
        return id;
    }

    public void setVendor(VendorItem vendor) {
        this.vendor = vendor;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
